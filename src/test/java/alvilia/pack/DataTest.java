/*
 * Checks the three table helpers against the database DBHelper opens. It tests that every genre
 * has rows in each table and that an older version is refilled on upgrade. It also tests lookups
 * by name, id and type, then update and delete. Each test opens a writable database in open(), and
 * every exact count asserted comes from the rows initdatabase inserts.
 */
package alvilia.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import dorralio.pack.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Thirteen genre string ids; the upgrade test uses the array's length as the expected row
     * count of every table.
     */
    private static final int[] FAMILIES = {R.string.Alkanes, R.string.Alkenes, R.string.Alkynes,
            R.string.Aromatic_compounds, R.string.Halogen_derivatives, R.string.Alcohols, R.string.Phenols,
            R.string.Thiols, R.string.Ethers, R.string.Epoxides, R.string.Amines,
            R.string.Aldehydes_and_ketones, R.string.Carboxylic_acids};
    /**
     * An id the tests expect no row to have: lookups by it give an empty cursor, and update and
     * delete report false.
     */
    private static final long UNKNOWN = 9999;

    private SQLiteDatabase db;

    @Before
    public void open() {
        db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @Test
    public void newDatabaseHoldsEveryFamilyInEveryTable() {
        for (int family : FAMILIES) {
            assertTrue(Elementi.getElementobygenere(db, family).getCount() > 0);
            assertTrue(Reazioni.getreazionebygenere(db, family).getCount() > 0);
            assertTrue(Meccanismi.getmeccanismobygenere(db, family).getCount() > 0);
        }
    }

    @Test
    public void olderDatabaseIsRefilledOnUpgrade() {
        // Emptying two of the tables and lowering the stored version makes the next DBHelper open
        // take its upgrade path. Reazioni is left full, so its count of 13 also checks that the
        // upgrade does not add rows on top of existing ones.
        db.delete(Elementi.TABELLA, null, null);
        db.delete(Meccanismi.TABELLA, null, null);
        db.setVersion(DBHelper.VERSIONE_DB - 1);
        // Closing first lets the new helper reopen the database and find the lowered version.
        db.close();
        db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertEquals(FAMILIES.length, Elementi.getAllElementi(db).getCount());
        assertEquals(FAMILIES.length, Reazioni.getAllReazioni(db).getCount());
        assertEquals(FAMILIES.length, Meccanismi.getAllmeccanismi(db).getCount());
    }

    @Test
    public void elementiLookUpsUpdateAndDelete() {
        // The cursor is read without being moved, so the test relies on the lookup returning it on
        // its first row. Names are looked up as the string-resource id in text form, hence
        // String.valueOf.
        Cursor benzene = Elementi.getElementobyname(db, String.valueOf(R.string.benzene));
        long id = benzene.getLong(0);
        assertEquals(R.string.Aromatic_compounds, benzene.getInt(4));
        assertEquals(R.string.benzene, Elementi.getElementobyId(db, id).getInt(1));
        assertEquals(0, Elementi.getElementobyId(db, UNKNOWN).getCount());
        assertEquals(2, Elementi.getElementobytipo(db, "aromatic").getCount());
        // Update returns true for an existing id. Retyping benzene as "aliphatic" leaves phenol as
        // the only aromatic compound.
        assertTrue(Elementi.updateMateriale(db, id, "" + R.string.benzene, "" + R.drawable.aromatic_compounds,
                "Changed.", "" + R.string.Aromatic_compounds, "aliphatic"));
        assertEquals(1, Elementi.getElementobytipo(db, "aromatic").getCount());
        assertEquals("Changed.", Elementi.getElementobyId(db, id).getString(3));
        assertFalse(Elementi.updateMateriale(db, UNKNOWN, "", "", "", "", ""));
        assertTrue(Elementi.deleteElemento(db, id));
        // Benzene was the only Aromatic_compounds compound, so its genre is now empty, and a
        // second delete of the same id returns false.
        assertEquals(0, Elementi.getElementobygenere(db, R.string.Aromatic_compounds).getCount());
        assertFalse(Elementi.deleteElemento(db, id));
    }

    @Test
    public void reazioniLookUpsUpdateAndDelete() {
        Cursor esterification = Reazioni.getreazionebyname(db, String.valueOf(R.string.fischer_esterification));
        long id = esterification.getLong(0);
        assertEquals(R.string.Carboxylic_acids, esterification.getInt(4));
        assertEquals(R.string.fischer_esterification, Reazioni.getreazionebyId(db, id).getInt(1));
        assertEquals(0, Reazioni.getreazionebyId(db, UNKNOWN).getCount());
        // The two "condensation" reactions are acylation to amide and Fischer esterification; the
        // latter is retyped below.
        assertEquals(2, Reazioni.getreazioneobytipo(db, "condensation").getCount());
        assertTrue(Reazioni.updatereazione(db, id, "" + R.string.fischer_esterification, "" + R.drawable.carboxylic_acids,
                "Changed.", "" + R.string.Carboxylic_acids, "substitution"));
        assertEquals(1, Reazioni.getreazioneobytipo(db, "condensation").getCount());
        assertEquals("Changed.", Reazioni.getreazionebyId(db, id).getString(3));
        assertFalse(Reazioni.updatereazione(db, UNKNOWN, "", "", "", "", ""));
        assertTrue(Reazioni.deletereazione(db, id));
        assertEquals(0, Reazioni.getreazionebygenere(db, R.string.Carboxylic_acids).getCount());
        assertFalse(Reazioni.deletereazione(db, id));
    }

    @Test
    public void meccanismiLookUpsUpdateAndDelete() {
        Cursor e2 = Meccanismi.getmeccanismobyname(db, String.valueOf(R.string.e2_elimination));
        long id = e2.getLong(0);
        assertEquals(R.string.Halogen_derivatives, e2.getInt(4));
        assertEquals(R.string.e2_elimination, Meccanismi.getmeccanismobyId(db, id).getInt(1));
        assertEquals(0, Meccanismi.getmeccanismobyId(db, UNKNOWN).getCount());
        // The two "concerted" mechanisms are E2 elimination and SN2 substitution; E2 is retyped to
        // "stepwise" below, leaving one.
        assertEquals(2, Meccanismi.getmeccanismobytipo(db, "concerted").getCount());
        assertTrue(Meccanismi.updatemeccanismo(db, id, "" + R.string.e2_elimination, "" + R.drawable.halogen_derivatives,
                "Changed.", "" + R.string.Halogen_derivatives, "stepwise"));
        assertEquals(1, Meccanismi.getmeccanismobytipo(db, "concerted").getCount());
        assertEquals("Changed.", Meccanismi.getmeccanismobyId(db, id).getString(3));
        assertFalse(Meccanismi.updatemeccanismo(db, UNKNOWN, "", "", "", "", ""));
        assertTrue(Meccanismi.deletemeccanismo(db, id));
        assertEquals(0, Meccanismi.getmeccanismobygenere(db, R.string.Halogen_derivatives).getCount());
        assertFalse(Meccanismi.deletemeccanismo(db, id));
    }
}
