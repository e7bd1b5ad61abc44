/*
 * Static helpers for the reazioni table, working on an SQLiteDatabase owned by the caller. Inserts
 * and updates fill a ContentValues keyed by the column constants. Filtered look-ups return a
 * Cursor moved to its first row, while getAllReazioni leaves it before the first row. Main passes
 * these cursors to a SimpleCursorAdapter and closes each one when it replaces it.
 */
package alvilia.pack;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class Reazioni {
	//Database fields
	public static final String ID = "_id";
	public static final String NOME = "nome";
	public static final String IMMAGINE = "immagine";
	public static final String DESCRIZIONE= "descrizione";
	public static final String GENERE = "genere";
	public static final String TIPO = "tipo";
	public static final String TABELLA = "reazioni";
	/**
	 * Positions in this array fix the column indexes callers read: 1 is nome, 2 immagine and 4
	 * genere.
	 */
	public final static String[] COLONNE = { ID, NOME, IMMAGINE,DESCRIZIONE,GENERE,TIPO};
	
	//insert in reazioni
	public static void insertreazione(SQLiteDatabase db, int nome,  int immagine,String descrizione, int genere, String tipo){
		// nome, immagine and genere go in as ints because they are resource ids that Main resolves
		// at display time.
		ContentValues initialValues = new ContentValues();
		initialValues.put(NOME, nome);
		initialValues.put(IMMAGINE, immagine);
		initialValues.put(DESCRIZIONE, descrizione);
		initialValues.put(GENERE, genere);
		initialValues.put(TIPO, tipo);
		
		// A failed insert returns -1, which is discarded here.
		db.insert(TABELLA, null, initialValues);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------
	public static Cursor getAllReazioni(SQLiteDatabase db) {
		return db.query(TABELLA, COLONNE, null, null, null, null, null);
	}
	//--------------------------------------------------------------------------------------------
	//Delete a reazione
		public static boolean deletereazione(SQLiteDatabase db, long id) {
		// True only when at least one row matched the _id and was removed.
		return db.delete(TABELLA, ID + "=" + id, null)>0;
	}
	
	// Obtenere un reazione by Id 
		public static Cursor getreazionebyId(SQLiteDatabase db,long id) throws SQLException {
		
		// An unknown id yields an empty cursor on which moveToFirst returns false; check getCount
		// before reading.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						ID + "=" +id, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}

	// Obtenere un reazione by nome 
		public static Cursor getreazionebyname(SQLiteDatabase db,String filter) throws SQLException {
		
		// Matches any nome containing filter, because the bound argument is wrapped as %filter%.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						NOME+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	// Obtenere un reazione by genere 
	public static Cursor getreazionebygenere(SQLiteDatabase db,int filter) throws SQLException {
		
		// The genere int becomes part of the SQL text, for example like '%42%', so every row whose
		// genere contains those digits is returned.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						GENERE+ " like '%"+ filter + "%'", null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	// Obtenere un reazione by Tipo 
	public static Cursor getreazioneobytipo(SQLiteDatabase db,String filter) throws SQLException {
		
		// Same containment search as getreazionebyname, applied to the tipo column.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						TIPO+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
		
		//--------------------------------------------------------------------------------------------
						public static boolean updatereazione(SQLiteDatabase db, long id, String nome,  String immagine,String descrizione, String genere,String tipo) {
						// The update overwrites all five columns; a null String stores NULL.
						ContentValues args = new ContentValues();
						args.put(NOME, nome);
						args.put(IMMAGINE, immagine);
						args.put(DESCRIZIONE,descrizione);
						args.put(GENERE,genere);
						args.put(TIPO,tipo);
						
						// Returns true if the row with that _id existed and was changed.
						return db.update(TABELLA, args, ID + "=" + id, null)>0;
						}				
}
