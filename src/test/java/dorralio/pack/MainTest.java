/*
 * Drives the Main activity under Robolectric and checks what the user sees. That covers the rows
 * of listViewmain for the current table and family, which top button shows the pressed background,
 * whether the family menu list is shown, and the exit and info dialogs. Helpers read the screen as
 * a user would, rendering each adapter row or finding views by their text. They then idle the main
 * looper so posted work, such as showing a dialog, has run before the asserts.
 */
package dorralio.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import alvilia.pack.DBHelper;
import alvilia.pack.Elementi;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void start() {
        // data's fields are static and outlast the tests before this one.
        data.selattuale = "elementi";
        // Selecting the compounds table and the Alkanes family before the activity is built makes
        // every test start from the same screen.
        data.genattuale = R.string.Alkanes;
        // setup() takes the activity through create, start and resume, so its views and list are
        // filled before any test step.
        controller = Robolectric.buildActivity(Main.class).setup();
        main = controller.get();
    }

    /** The text of each row of listViewmain, as its row view shows it: name, then family. */
    private List<String> rows() {
        ListView lista = main.findViewById(R.id.listViewmain);
        Adapter adapter = lista.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view makes the adapter build a fresh row, so the text read is what a
            // newly shown row displays.
            View row = adapter.getView(i, null, lista);
            shown.add(((TextView) row.findViewById(R.id.tvlistnome)).getText() + " / "
                    + ((TextView) row.findViewById(R.id.llList)).getText());
        }
        return shown;
    }

    private boolean menuShown() {
        // isShown is true only when the list and every ancestor are visible, so it tells whether
        // the menu is open, not merely present in the layout.
        return main.findViewById(R.id.listViewmenulista).isShown();
    }

    private int background(int buttonId) {
        // Gives the drawable resource the background was created from, which is how pressed and
        // normal buttons are told apart.
        return shadowOf(main.findViewById(buttonId).getBackground()).getCreatedFromResId();
    }

    private void assertPressed(int pressedId) {
        for (int id : new int[] {R.id.buttontopelementi, R.id.buttontopreazioni, R.id.buttontopmeccanismi}) {
            // Only the pressed button may carry backbuttonpressed; the other two must carry
            // backgroundbutton.
            assertEquals(id == pressedId ? R.drawable.backbuttonpressed : R.drawable.backgroundbutton, background(id));
        }
    }

    private void click(String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains the word, ignoring case, and clicks the first. If none
        // matches, get(0) throws and the test fails there.
        main.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void key(int keyCode) {
        // Only the down event is sent, so these tests show Main reacting to it without a key-up.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void launchListsAlkanesCompounds() {
        assertEquals(List.of("Methane / Alkanes"), rows());
        LinearLayout adsll = main.findViewById(R.id.adsll);
        assertTrue(adsll.getChildAt(0) instanceof AdView);
        assertEquals("Compounds", ((TextView) main.findViewById(R.id.buttontopelementi)).getText().toString());
        assertPressed(R.id.buttontopelementi);
        assertFalse(menuShown());
    }

    @Test
    public void topButtonsSwitchTable() {
        main.findViewById(R.id.buttontopreazioni).performClick();
        assertEquals(List.of("Radical chlorination / Alkanes"), rows());
        assertPressed(R.id.buttontopreazioni);
        main.findViewById(R.id.buttontopmeccanismi).performClick();
        assertEquals(List.of("Radical chain substitution / Alkanes"), rows());
        assertPressed(R.id.buttontopmeccanismi);
        main.findViewById(R.id.buttontopelementi).performClick();
        assertEquals(List.of("Methane / Alkanes"), rows());
        assertPressed(R.id.buttontopelementi);
    }

    @Test
    public void familyMenuFiltersCurrentTable() {
        main.findViewById(R.id.buttontopreazioni).performClick();
        shadowOf(main).clickMenuItem(R.id.action_menu);
        ListView menulista = main.findViewById(R.id.listViewmenulista);
        // Position 1 of the family menu is Alkenes. Picking it shows a toast, hides the menu and
        // refilters the reactions table without leaving it.
        shadowOf(menulista).performItemClick(1);
        assertEquals("Search: Alkenes...", ShadowToast.getTextOfLatestToast());
        assertFalse(menuShown());
        assertEquals(List.of("Addition of HBr / Alkenes"), rows());
        assertPressed(R.id.buttontopreazioni);
    }

    @Test
    public void longPressMenuKeyAndActionItemToggleMenu() {
        ListView lista = main.findViewById(R.id.listViewmain);
        // Long-pressing the first visible row toggles the family menu, just as the menu key and
        // the action item do below.
        lista.getChildAt(0).performLongClick();
        assertTrue(menuShown());
        lista.getChildAt(0).performLongClick();
        assertFalse(menuShown());
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(menuShown());
        key(KeyEvent.KEYCODE_MENU);
        assertFalse(menuShown());
        shadowOf(main).clickMenuItem(R.id.action_menu);
        assertTrue(menuShown());
        shadowOf(main).clickMenuItem(R.id.action_menu);
        assertFalse(menuShown());
    }

    @Test
    public void backKeyHidesMenuThenAsksToExit() {
        key(KeyEvent.KEYCODE_MENU);
        // With the menu open, back only closes it. The exit question comes on the second back, and
        // an unanswered dialog leaves the activity running.
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(menuShown());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        key(KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit ?", shadowOf(dialog).getMessage().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitButtonAsksAndCancelDismisses() {
        key(KeyEvent.KEYCODE_MENU);
        click("Exit");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit ?", shadowOf(dialog).getMessage().toString());
        assertEquals("exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Cancel dismisses the dialog without finishing; the positive button, labelled exit, stays
        // unpressed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoButtonShowsCreditsUntilOk() {
        key(KeyEvent.KEYCODE_MENU);
        click("Info");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.drawable.logodialog, shadowOf(dialog).getIconId());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void recreatedMainKeepsTableAndFamily() {
        main.findViewById(R.id.buttontopreazioni).performClick();
        shadowOf(main).clickMenuItem(R.id.action_menu);
        // Position 12 picks Carboxylic acids. recreate builds a new Main, and its rows and pressed
        // button show that the table and family survived.
        shadowOf((ListView) main.findViewById(R.id.listViewmenulista)).performItemClick(12);
        main = controller.recreate().get();
        assertEquals(List.of("Fischer esterification / Carboxylic acids"), rows());
        assertPressed(R.id.buttontopreazioni);
    }

    @Test
    public void stampaAllPrintsEveryRowOfACursor() {
        Cursor cursor = Elementi.getElementobygenere(new DBHelper(main).getReadableDatabase(), R.string.Phenols);
        // Phenols holds one compound, so stampaAll should print one line: the row id, a space and
        // the name's string-resource id.
        String expected = cursor.getLong(0) + " " + R.string.phenol + System.lineSeparator();
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.err is swapped for an autoflushing buffer, and the finally block restores it even
        // if stampaAll throws.
        System.setErr(new PrintStream(printed, true));
        try {
            main.stampaAll(cursor);
        } finally {
            System.setErr(err);
        }
        assertEquals(expected, printed.toString());
    }
}
