/*
 * Static helpers that read and write the elementi table through an SQLiteDatabase that the caller
 * opens and keeps. Inserts and updates build a ContentValues keyed by the column constants. Every
 * look-up except getAllElementi returns a Cursor already moved to its first row, so a caller that
 * loops with moveToNext must rewind first. No method here closes a cursor; the caller owns each
 * one it gets.
 */
package alvilia.pack;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class Elementi {
	//Database fields
	
	public static final String ID = "_id";
	public static final String NOME = "nome";
	public static final String IMMAGINE = "immagine";
	public static final String DESCRIZIONE="descrizione";
	public static final String GENERE = "genere";
	public static final String TIPO= "tipo";
	public static final String TABELLA = "elementi";
	
	/**
	 * The order matters because readers index columns by position, 0 for _id through 5 for tipo;
	 * Main reads nome at 1, immagine at 2 and genere at 4.
	 */
	public final static String[] COLONNE = { ID, NOME, IMMAGINE,DESCRIZIONE,GENERE,TIPO};
	
	//insert in element
	public static void insertelemento(SQLiteDatabase db, int nome,  int immagine,String descrizione, int genere, String tipo){
		// nome, immagine and genere are ints here because Main reads them back with getInt and
		// uses them as resource ids.
		ContentValues initialValues = new ContentValues();
		initialValues.put(NOME, nome);
		initialValues.put(IMMAGINE, immagine);
		initialValues.put(DESCRIZIONE, descrizione);
		initialValues.put(GENERE, genere);
		initialValues.put(TIPO, tipo);
		
		// The row id returned by insert is dropped, so a failed insert, which returns -1, is not
		// reported to the caller.
		db.insert(TABELLA, null, initialValues);
	}
	//--------------------------------------------------------------------------------------------------------------------------------------
	public static Cursor getAllElementi(SQLiteDatabase db) {
		return db.query(TABELLA, COLONNE, null, null, null, null, null);
	}
	//--------------------------------------------------------------------------------------------
	//Delete a element
	public static boolean deleteElemento(SQLiteDatabase db, long id) {
		// The long id is concatenated into the where text, so no bind argument is needed. The
		// result is true only if a row with that _id existed.
		return db.delete(TABELLA, ID + "=" + id, null)>0;
	}
	
	// Obtenere un element by Id 
	public static Cursor getElementobyId(SQLiteDatabase db,long id) throws SQLException {
		
		// With no match the cursor is empty and moveToFirst returns false, so callers must check
		// getCount before reading a column.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						ID + "=" +id, null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}

	// Obtenere un element by nome 
	public static Cursor getElementobyname(SQLiteDatabase db,String filter) throws SQLException {
		
		// The filter is bound as a ? argument wrapped in % signs, so it matches any nome that
		// contains it. An empty filter becomes %% and matches every row whose nome is not NULL.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						NOME+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	// Obtenere un element by genere 
	public static Cursor getElementobygenere(SQLiteDatabase db,int filter) throws SQLException {
		
		// The int is written into the SQL text as, for example, like '%12%'. Any row whose genere
		// text contains those digits matches, so a value of 112 would match as well.
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						GENERE+ " like '%"+ filter + "%'", null, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
	// Obtenere un element by Tipo 
	public static Cursor getElementobytipo(SQLiteDatabase db,String filter) throws SQLException {
		
		Cursor mCursor =
				db.query(true, TABELLA, COLONNE, 
						 
						TIPO+" like ?", new String[]{"%"+ filter + "%"}, null, null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
		
	}
		
		//--------------------------------------------------------------------------------------------
			public static boolean updateMateriale(SQLiteDatabase db, long id, String nome,  String immagine,String descrizione, String genere, String tipo) {
			// Every column is rewritten; a null argument is kept by ContentValues and stores NULL
			// in that column.
			ContentValues args = new ContentValues();
			args.put(NOME, nome);
			args.put(IMMAGINE, immagine);
			args.put(DESCRIZIONE,descrizione);
			args.put(GENERE,genere);
			args.put(TIPO,tipo);
			
			// The result is true when a row with that _id existed and was updated.
			return db.update(TABELLA, args, ID + "=" + id, null)>0;
			}		
}
