/*
 * Opens the app's SQLite database and defines its three tables, elementi, reazioni and meccanismi,
 * which share one column layout: an autoincrement _id plus nome, immagine, descrizione, genere and
 * tipo. On first open onCreate builds the tables and then passes the database to
 * initdatabase.init. On a version change onUpgrade drops every table and reruns onCreate, so
 * stored rows are rebuilt rather than migrated.
 */
package alvilia.pack;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	//crea base di dati chiamato  databaseelementi
	public static final String NOME_DB = "databaseelementi";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which discards
	 * every stored row.
	 */
	public static final int VERSIONE_DB = 9;
	//structura de las colonnes
	private static final String CREATE_TABLE_ELEMENTI = "create table elementi (_id integer primary key autoincrement, "
			+ "nome TEXT,immagine TEXT,descrizione TEXT,genere TEXT,tipo TEXT);";

	private static final String CREATE_TABLE_REAZIONI = "create table reazioni (_id integer primary key autoincrement, "
			+ "nome TEXT,immagine TEXT,descrizione TEXT,genere TEXT,tipo TEXT);";


	private static final String CREATE_TABLE_MECCANISMI = "create table meccanismi (_id integer primary key autoincrement, "
			+ "nome TEXT,immagine TEXT,descrizione TEXT,genere TEXT,tipo TEXT);";


	
	public DBHelper(Context context) {
		super(context, NOME_DB, null, VERSIONE_DB);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	    	System.err.println("Dentro create tables");
		//crea tabla elementi
	    	db.execSQL(CREATE_TABLE_ELEMENTI);
		System.err.println("tabella element creata!");

		//crea tabla reazioni
		db.execSQL(CREATE_TABLE_REAZIONI);
		System.err.println("tabella reazioni creata!");

		//crea tabla meccanismi
		db.execSQL(CREATE_TABLE_MECCANISMI);
		System.err.println("tabella meccanismi creata!");

		//riempe le tabelle
		initdatabase.init(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    	System.err.println("Dentro update tables");
	    	// The drops come first so that onCreate's plain create table statements do not fail on
	    	// tables that already exist.
	    	db.execSQL("DROP TABLE IF EXISTS elementi");
		db.execSQL("DROP TABLE IF EXISTS reazioni");
		db.execSQL("DROP TABLE IF EXISTS meccanismi");
	    	this.onCreate(db);
	}


}
