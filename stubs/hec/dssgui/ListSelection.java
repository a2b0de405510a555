/*
 * Turns each selected list line into a TimeSeriesContainer for the plug-in, and appends each saved
 * container back as a new line; plug-in items go into menus created, numbered, up to the requested
 * index.
 */
package hec.dssgui;

import hec.io.TimeSeriesContainer;

import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Stand-in for the host's list selection window; each record is a line "pathname=value,value,...".
 */
public class ListSelection extends JFrame
{
	private DefaultListModel<String> records = new DefaultListModel<String>();
	public JList<String> list = new JList<String>(records);

	public ListSelection(String[] lines)
	{
		super("List Selection");
		for (String line : lines)
		{
			records.addElement(line);
		}
		setJMenuBar(new JMenuBar());
		add(list);
		setSize(500, 300);
	}

	/** Opens the window on the given records and loads the plug-in, as the host does. */
	public static void main(String[] args)
	{
		ListSelection listSelection = new ListSelection(args);
		plugins.GenericDssVuePlugin.main(new Object[] { listSelection });
		listSelection.setDefaultCloseOperation(EXIT_ON_CLOSE);
		listSelection.setVisible(true);
	}

	public void registerPlugin(int menu, JMenuItem item)
	{
		JMenuBar bar = getJMenuBar();
		while (bar.getMenuCount() <= menu)
		{
			bar.add(new JMenu("Menu " + bar.getMenuCount()));
		}
		bar.getMenu(menu).add(item);
	}

	public List[] getSelectedDataContainers()
	{
		Vector<TimeSeriesContainer> containers = new Vector<TimeSeriesContainer>();
		for (String line : list.getSelectedValuesList())
		{
			String[] parts = line.split("=");
			String[] numbers = parts[1].split(",");
			TimeSeriesContainer tsc = new TimeSeriesContainer();
			tsc.fullName = parts[0];
			tsc.values = new double[numbers.length];
			for (int i = 0; i < numbers.length; ++i)
			{
				tsc.values[i] = Double.parseDouble(numbers[i]);
			}
			containers.add(tsc);
		}
		return containers.isEmpty() ? null : new List[] { containers };
	}

	public void save(Vector containers)
	{
		for (Object container : containers)
		{
			TimeSeriesContainer tsc = (TimeSeriesContainer) container;
			String line = tsc.fullName + "=";
			for (int i = 0; i < tsc.values.length; ++i)
			{
				line += (i > 0 ? "," : "") + tsc.values[i];
			}
			records.addElement(line);
		}
	}
}
