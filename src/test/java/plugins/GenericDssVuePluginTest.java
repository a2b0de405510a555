/*
 * Drives the plug-in through a ListSelection window holding two records and checks the records it
 * saves and the titles of the dialogs it shows. Each test calls run, which collects dialog titles
 * into an instance list; JUnit makes a fresh instance per test, so titles never carry over between
 * tests.
 */
package plugins;

import static org.junit.Assert.assertEquals;

import hec.dssgui.ListSelection;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListModel;
import javax.swing.Timer;

import org.junit.Test;

public class GenericDssVuePluginTest
{
	private static final String FLOW = "/A/B/FLOW/01JAN2000/1DAY/OBS/=1.0,2.5";
	private static final String STAGE = "/A/B/STAGE//1DAY/OBS/=3.0";

	private List<String> titles = new ArrayList<String>();

	/** Loads the plug-in, selects the rows, clicks its menu item and closes the dialog it shows. */
	private ListModel<String> run(int... rows)
	{
		ListSelection listSelection = new ListSelection(new String[] { FLOW, STAGE });
		GenericDssVuePlugin.main(new Object[] { listSelection });
		listSelection.list.setSelectedIndices(rows);
		// Polls every 100 ms while the click runs, recording and disposing each showing dialog so
		// the click can return.
		Timer timer = new Timer(100, e ->
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing())
				{
					titles.add(((JDialog) window).getTitle());
					window.dispose();
				}
			}
		});
		timer.start();
		listSelection.getJMenuBar().getMenu(6).getItem(0).doClick();
		timer.stop();
		return listSelection.list.getModel();
	}

	@Test
	public void addsTenAndSavesSelectedSeries()
	{
		ListModel<String> records = run(0, 1);
		assertEquals(4, records.getSize());
		assertEquals(FLOW, records.getElementAt(0));
		// Each value rises by ten (1.0 to 11.0, 2.5 to 12.5), and the F part OBS becomes "OBS +
		// MOD".
		assertEquals("/A/B/FLOW/01JAN2000/1DAY/OBS + MOD/=11.0,12.5", records.getElementAt(2));
		assertEquals("/A/B/STAGE//1DAY/OBS + MOD/=13.0", records.getElementAt(3));
		assertEquals("[Write Successful]", titles.toString());
	}

	@Test
	public void warnsWhenNothingSelected()
	{
		assertEquals(2, run().getSize());
		assertEquals("[Cannot read data]", titles.toString());
	}
}
