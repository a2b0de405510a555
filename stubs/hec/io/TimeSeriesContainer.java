package hec.io;

/** Stand-in for the host's class: one time series. */
public class TimeSeriesContainer
{
	public String fullName;
	public double[] values;
}
