package hec.heclib.dss;

/** Stand-in for the host's class: a pathname "/A/B/C/D/E/F/". */
public class DSSPathname
{
	private String[] parts;

	public DSSPathname(String pathname)
	{
		parts = pathname.split("/", -1);
	}

	public String fPart()
	{
		return parts[6];
	}

	public void setFPart(String fPart)
	{
		parts[6] = fPart;
	}

	public String pathname()
	{
		return String.join("/", parts);
	}
}
