package plugins;

import hec.dssgui.ListSelection;
import hec.heclib.dss.DSSPathname;
import hec.io.TimeSeriesContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * DSSVue plugin for modifying a set of time series.
 */
public class GenericDssVuePlugin
{
	/**
	 * Adds a Plugin menu to DSSVue.
	 * @param args - An array of Objects.  The first item must be a ListSelection object.
	 */
	public static void main(Object[] args)
	{
		final GenericDssVuePlugin plugin = new GenericDssVuePlugin();

		final ListSelection listSelection = (ListSelection) args[0];

		JMenuItem menuItem = new JMenuItem("Generic Plugin");
        menuItem.addActionListener( new ActionListener()
		{
        	public void actionPerformed(ActionEvent e)
        	{
        		plugin.process(listSelection);
        	}
        });

		// register the menu item in the list selection view's menu
		listSelection.registerPlugin(6, menuItem);
	}

	/**
	 *  Gets time series data from the list selection and  processes it.
	 */
	protected void process(ListSelection listSelection)
	{
		List[] dataList = listSelection.getSelectedDataContainers();
		if (dataList == null)
		{
			JOptionPane.showMessageDialog(
              listSelection, "No records selected", "Cannot read data", JOptionPane.WARNING_MESSAGE);
			return;
		}

		// Only the first list of selected containers is processed.
		List tsContainers = dataList[0];
		if (tsContainers == null || tsContainers.size() <= 0)
		{
			JOptionPane.showMessageDialog(
              listSelection, "No time series data read", "No data found", JOptionPane.WARNING_MESSAGE);
			return;
		}

		boolean success = processData(listSelection, tsContainers);
		if (!success)
		{
			JOptionPane.showMessageDialog(
              listSelection, "Error in processing data", "Error", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Adds 10 to each value and saves the results with " + MOD" appended to the F part.
	 */
	protected boolean processData(ListSelection listSelection, List tsContainers)
	{
		for (int i = 0; i < tsContainers.size(); ++i)
		{
			// Every element must be a TimeSeriesContainer.
			TimeSeriesContainer tsc = (TimeSeriesContainer) tsContainers.get(i);

			// do something with each time series
			for (int j = 0; j < tsc.values.length; ++j)
			{
				// Values are changed in place on the selected containers themselves.
				tsc.values[j] += 10.;
			}

			DSSPathname path = new DSSPathname(tsc.fullName);
			// The F part gains a suffix, so "OBS" becomes "OBS + MOD" and the save targets the new
			// pathname.
			path.setFPart(path.fPart() + " + MOD");
			tsc.fullName = path.pathname();
		}
		// The cast requires the selected list to be a Vector; any other List type throws
		// ClassCastException here.
		listSelection.save((Vector) tsContainers);
		JOptionPane.showMessageDialog(
          listSelection, tsContainers.size() + " data sets saved", "Write Successful", JOptionPane.INFORMATION_MESSAGE);

		return true;
	}
}
