/*
 * Static helpers for the meccanismi table, taking an SQLiteDatabase that the caller opens and
 * keeps open. Rows are added and changed through ContentValues keyed by the column constants. Each
 * filtered look-up returns a Cursor already positioned on its first row, while getAllmeccanismi
 * returns one before the first row. The caller must close every cursor it receives.
 */
package alvilia.pack;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class Meccanismi {
	//Database fields
	public static final String ID = "_id";
	public static final String NOME = "nome";
	public static final String IMMAGINE = "immagine";
	public static final String DESCRIZIONE= "descrizione";
	public static final String GENERE = "genere";
	public static final String TIPO = "tipo";
	public static final String TABELLA = "meccanismi";
	
	/**
	 * This column order is the position map that readers rely on: _id is 0, nome 1, immagine 2,
	 * descrizione 3, genere 4 and tipo 5.
	 */
	public final static String[] COLONNE ={ID, NOME, IMMAGINE,DESCRIZIONE,GENERE,TIPO};
	
	//insert in meccanismi
	public static void insertmeccanismo(SQLiteDatabase db, int nome,  int immagine,String descrizione, int genere, String tipo){
		// The int nome, immagine and genere values are stored as given; Main later reads them back
		// as string and drawable resource ids.
		ContentValues initialValues = new ContentValues();
		initialValues.put(NOME, nome);
		initialValues.put(IMMAGINE, immagine);
		initialValues.put(DESCRIZIONE, descrizione);
		initialValues.put(GENERE, genere);
		initialValues.put(TIPO, tipo);
		
		// The result of insert is ignored, so a row that fails to insert leaves no trace here.
		db.insert(TABELLA, null, initialValues);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------
	public static Cursor getAllmeccanismi(SQLiteDatabase db) {
		return db.query(TABELLA, COLONNE, null, null, null, null, null);
	}
	//--------------------------------------------------------------------------------------------
	//Delete a meccanismo
	public static boolean deletemeccanismo(SQLiteDatabase db, long id) {
		// Returns false when no row carries that _id, for example after an earlier delete of the
		// same id.
		return db.delete(TABELLA, ID + "=" + id, null)>0;
	}
	
	// Obtenere un meccanismo by Id 
	public static Cursor getmeccanismobyId(SQLiteDatabase db,long id) throws SQLException {
		
		// distinct is true, but because _id is unique there is at most one row. On a miss the
		// cursor is empty, not null.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						ID + "=" +id, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}

	// Obtenere un meccanismo by nome 
	public static Cursor getmeccanismobyname(SQLiteDatabase db,String filter) throws SQLException {
		
		// The % signs are added around the bound argument, not inside the SQL, so a filter like
		// "ol" matches any nome containing "ol".
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						NOME+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	// Obtenere un meccanismo by genere 
		public static Cursor getmeccanismobygenere(SQLiteDatabase db,int filter) throws SQLException {
			
			// This is a text containment test on the digits of filter; Main passes a string
			// resource id here, taken from data.genattuale.
			Cursor mCursor =
					db.query(true, TABELLA, COLONNE, 
							 
							GENERE+ " like '%"+ filter + "%'", null, null, null, null, null);
			if (mCursor != null) {
				mCursor.moveToFirst();
			}
			return mCursor;
			
		}
	// Obtenere un meccanismo by Tipo 
	public static Cursor getmeccanismobytipo(SQLiteDatabase db,String filter) throws SQLException {
		
		// Works like getmeccanismobyname but against tipo; an empty filter matches every row whose
		// tipo is not NULL.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						TIPO+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
		
		//--------------------------------------------------------------------------------------------
					public static boolean updatemeccanismo(SQLiteDatabase db, long id, String nome,  String immagine,String descrizione, String genere,String tipo) {
					// All five columns are replaced together, so a partial update requires passing
					// the current values for the rest.
					ContentValues args = new ContentValues();
					args.put(NOME, nome);
					args.put(IMMAGINE, immagine);
					args.put(DESCRIZIONE,descrizione);
					args.put(GENERE,genere);
					args.put(TIPO,tipo);
					
					// The _id is concatenated into the where clause. The method returns false if
					// the row no longer exists.
					return db.update(TABELLA, args, ID + "=" + id, null)>0;
					}				

}
