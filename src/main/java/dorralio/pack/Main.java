/*
 * A single screen that shows one of the three tables as a list, filtered by a chosen family of
 * compounds, with a banner ad above it. The current table and family live in the static fields of
 * data, so they outlast the activity being recreated. onCreate opens the database, wires the three
 * top buttons and the family menu, and then fills the list from those fields. Every change of
 * table or family goes through displaylista, which installs a new SimpleCursorAdapter and closes
 * the previous cursor. onDestroy closes the last cursor and the database.
 */
package dorralio.pack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import alvilia.pack.DBHelper;
import alvilia.pack.Elementi;
import alvilia.pack.Meccanismi;
import alvilia.pack.Reazioni;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Main extends Activity{

    /**
     * Created in onCreate; onResume, onPause and onDestroy forward the activity's lifecycle to it.
     */
    private AdView mAdView;

    SQLiteDatabase db;
    ListView lista;
    LinearLayout llList;
    private Elementi DBHelper;
    Button top_elementi,top_reazioni,top_meccanismi;
    //id genere ititule
    String[] listaelementi = {"Alkanes","Alkenes","Alkynes","Aromatic compounds","Halogen derivatives"
            ,"Alcohols","Phenols","Thiols", "Ethers","Epoxides", "Amines","Aldehydes and ketones","Carboxylic acids"};
    //id genere R
    int[] listaelementi_strings={R.string.Alkanes,R.string.Alkenes,R.string.Alkynes,R.string.Aromatic_compounds,R.string.Halogen_derivatives
            ,R.string.Alcohols,R.string.Phenols,R.string.Thiols, R.string.Ethers,R.string.Epoxides, R.string.Amines,
           R.string.Aldehydes_and_ketones,R.string.Carboxylic_acids};


    /**
     * Shows listaelementi; a tap maps its position to the same index in listaelementi_strings, so
     * both arrays must keep the same length and order.
     */
    ListView menulista;
    /**
     * Inflated once from a ViewStub in menuInit; a long press on the list, the menu key and the
     * action_menu item all switch it between VISIBLE and GONE.
     */
    View menu;
    /**
     * Null until the first displaylista call; it holds the only reference to the list's current
     * cursor.
     */
    private SimpleCursorAdapter dataAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //riempe listaelementi in diverse lingue
        for (int i=0;i<listaelementi.length;i++){
            // Replaces each English default with the localized string at the same index, before
            // the ArrayAdapter below is built from the array.
            listaelementi[i]=getString(listaelementi_strings[i]);
        }

        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); //cambia l'id per tuo acount
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        LinearLayout adsll= (LinearLayout) findViewById(R.id.adsll);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mAdView.setLayoutParams(params);
        // The ad view is placed in the adsll container before loadAd starts the request.
        adsll.addView(mAdView);
        mAdView.loadAd(adRequestBuilder.build());

        //creo database
        DBHelper DBHelper = new DBHelper(this);
        // The first open runs DBHelper.onCreate or onUpgrade when needed. This one writable
        // connection is kept for the activity's lifetime and closed in onDestroy.
        db = DBHelper.getWritableDatabase();
        llList = (LinearLayout) findViewById(R.id.llList);




        top_elementi = (Button) findViewById(R.id.buttontopelementi);
        top_reazioni = (Button) findViewById(R.id.buttontopreazioni);
        top_meccanismi = (Button) findViewById(R.id.buttontopmeccanismi);
        // Each button gets its own listener bound to the table name it selects.
        top_elementi.setOnClickListener(toplistener("elementi"));
        top_reazioni.setOnClickListener(toplistener("reazioni"));
        top_meccanismi.setOnClickListener(toplistener("meccanismi"));


        // menu must be inflated before any listener that toggles it can run.
        menuInit();

        lista = (ListView) findViewById(R.id.listViewmain);
        menulista=(ListView) findViewById(R.id.listViewmenulista);

        //adapter per menulista
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,listaelementi);
        menulista.setAdapter(adapter);
        // A tap here changes only the family; the table stays as chosen.
        menulista.setOnItemClickListener(menulistalistener);

        //riempe la lista dei materiali
        if(data.selattuale.equals("elementi")){
            // Restores the table and family held in data. If selattuale is none of the three
            // names, no adapter is set and the list stays empty.
            displaylista(db,Elementi.getElementobygenere(db,data.genattuale));
            // The pressed drawable marks the selected table button, and the other two get the
            // plain background.
            top_elementi.setBackgroundResource(R.drawable.backbuttonpressed);
            top_reazioni.setBackgroundResource(R.drawable.backgroundbutton);
            top_meccanismi.setBackgroundResource(R.drawable.backgroundbutton);
        }else if(data.selattuale.equals("reazioni")){
            displaylista(db,Reazioni.getreazionebygenere(db,data.genattuale));
            top_elementi.setBackgroundResource(R.drawable.backgroundbutton);
            top_reazioni.setBackgroundResource(R.drawable.backbuttonpressed);
            top_meccanismi.setBackgroundResource(R.drawable.backgroundbutton);
        }else if(data.selattuale.equals("meccanismi")){
            displaylista(db,Meccanismi.getmeccanismobygenere(db,data.genattuale));
            top_elementi.setBackgroundResource(R.drawable.backgroundbutton);
            top_reazioni.setBackgroundResource(R.drawable.backgroundbutton);
            top_meccanismi.setBackgroundResource(R.drawable.backbuttonpressed);
        }


        //pressione lunga nella lista: mostra o nasconde il menu
        lista.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same toggle as the menu key, reached by a long press on any row.
                if (menu.getVisibility()==View.VISIBLE){
                    menu.setVisibility(View.GONE);
                }else{
                    menu.setVisibility(View.VISIBLE);
                }



                return false;
            }
        });


    }
    View.OnClickListener toplistener(final String selezione){
        View.OnClickListener topbtn =  new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The table is saved before the branches run, so it persists even if selezione
                // matches none of them.
                data.selattuale =selezione;

                if(selezione.equals("elementi")){
                    data.selattuale ="elementi";
                    // The query reuses the current family, so switching tables keeps the chosen
                    // compound family.
                    displaylista(db,Elementi.getElementobygenere(db,data.genattuale));
                    top_elementi.setBackgroundResource(R.drawable.backbuttonpressed);
                    top_reazioni.setBackgroundResource(R.drawable.backgroundbutton);
                    top_meccanismi.setBackgroundResource(R.drawable.backgroundbutton);
                }else if(selezione.equals("reazioni")){
                    data.selattuale ="reazioni";
                    displaylista(db,Reazioni.getreazionebygenere(db,data.genattuale));
                    top_elementi.setBackgroundResource(R.drawable.backgroundbutton);
                    top_reazioni.setBackgroundResource(R.drawable.backbuttonpressed);
                    top_meccanismi.setBackgroundResource(R.drawable.backgroundbutton);
                }else if(selezione.equals("meccanismi")){
                    data.selattuale ="meccanismi";
                    displaylista(db,Meccanismi.getmeccanismobygenere(db,data.genattuale));
                    top_elementi.setBackgroundResource(R.drawable.backgroundbutton);
                    top_reazioni.setBackgroundResource(R.drawable.backgroundbutton);
                    top_meccanismi.setBackgroundResource(R.drawable.backbuttonpressed);
                }


            }
        };
        return topbtn;
    }

    //---------------------------------------------------------------
    AdapterView.OnItemClickListener menulistalistener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int i, long l) {
         // The string resource id also serves as the genere value searched in the tables; for
         // example, tapping the first row sets R.string.Alkanes and the list then shows rows whose
         // genere contains that id.
         data.genattuale =listaelementi_strings[i];
        //toast in una delle lingue dellutente
        Toast.makeText(Main.this,getString(R.string.search) +": "+getString(data.genattuale) +"...", Toast.LENGTH_SHORT).show();

            // The menu is hidden before the reload so that the refreshed list is visible.
            menu.setVisibility(View.GONE);

            // Reloads whichever table is currently selected, using the new family.
            if (data.selattuale.equals("elementi")) {
                displaylista(db, Elementi.getElementobygenere(db, data.genattuale));
            } else if (data.selattuale.equals("reazioni")) {
                displaylista(db, Reazioni.getreazionebygenere(db, data.genattuale));
            } else if (data.selattuale.equals("meccanismi")) {
                displaylista(db, Meccanismi.getmeccanismobygenere(db, data.genattuale));
            }
        }
    };

    //---------------------------------------------------------
    public  void stampaAll(Cursor c){
        // The look-ups hand their cursors on already at the first row.
        c.moveToPosition(-1);
        // Prints _id and nome for each row to standard error, with columns 0 and 1 following the
        // COLONNE order.
        while(c.moveToNext()){
            System.err.println(c.getLong(0) +" "+c.getString(1));
        }
    }

    private void menuInit(){
        ViewStub stub_menu=(ViewStub) findViewById(R.id.stub_menu);
        // Inflating replaces the stub with its layout, so findViewById(R.id.stub_menu) finds
        // nothing afterward and this must run only once per instance.
        menu=stub_menu.inflate();
        menu.setVisibility(View.GONE);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Menu toggles the panel. Back first closes an open panel and otherwise asks whether to
        // exit.
        switch(keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu.getVisibility() == View.VISIBLE) {
                    menu.setVisibility(View.GONE);
                } else {
                    menu.setVisibility(View.VISIBLE);
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (menu.getVisibility() == View.VISIBLE) {
                    menu.setVisibility(View.GONE);
                }else{
                    escidialog();
                }

                break;

        }
        return false;

    }
    //--------------------------------------------------
    private void displaylista(SQLiteDatabase db, Cursor cursor) {


    // Four source columns map by position onto the four view ids below. The Elementi names serve
    // all three tables because their column names are the same.
    String[] fromFieldNames = new String[] {
            Elementi.NOME,
            Elementi.IMMAGINE,
            Elementi.DESCRIZIONE,
            Elementi.GENERE};

    int[] toViewIDs = new int[] {
            R.id.tvlistnome,
            R.id.imglista,
            R.id.tvlistak,
            R.id.llList,};


    // The previous adapter's cursor is closed before a new adapter takes its place.
    if (dataAdapter != null) dataAdapter.getCursor().close();
    // A new adapter is built for each query. CursorAdapter requires an _id column, which COLONNE
    // supplies, and it positions the cursor per row itself, so the look-up's moveToFirst has no
    // effect here.
    dataAdapter = new SimpleCursorAdapter(
            this,
            R.layout.list,
            cursor,
            fromFieldNames,
            toViewIDs )
    {
    };

    dataAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {

        @Override

        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

        // Returning true means the binder filled the view; false lets SimpleCursorAdapter bind it
        // by default, which here applies only to tvlistak showing descrizione.
        boolean result = false;

        // Columns are read by their COLONNE position rather than by the columnIndex argument: 2 is
        // immagine, 1 is nome and 4 is genere. nome and genere hold string resource ids, so
        // setText(int) looks the text up.
        if (view.getId() == R.id.imglista){
             ((ImageView)view).setImageResource(cursor.getInt(2));
           result = true;
        } else if (view.getId() == R.id.tvlistnome) {
            ((TextView) view).setText(cursor.getInt(1));
            result = true;
        }else if (view.getId() == R.id.llList) {
            ((TextView) view).setText(cursor.getInt(4));
            result = true;
        }

        return result;

        }

    });
        // The old adapter, whose cursor is now closed, is replaced here.
        lista.setAdapter(dataAdapter);

    }
    //---------------------------------------------------

    public void dialoginfo(){
        // setCancelable(false) means only the ok button closes this dialog.
        AlertDialog.Builder alertDialogBuilderinfo = new AlertDialog.Builder(this);

        alertDialogBuilderinfo.setTitle(" ");

        // set dialog message
        alertDialogBuilderinfo
                .setMessage("Created by \nSample Studio. \n \nVisit our site for support. \nwww.samplestudio.example")
                .setCancelable(false)
                .setIcon(R.drawable.logodialog)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // if this button is clicked, close the dialog
                        dialog.cancel();
                    }
                });



        alertDialogBuilderinfo.show();
    }


    /**
     * Takes a View so that it matches the signature of an android:onClick handler.
     */
    public void info(View v){
        dialoginfo();

    }
    /**
     * Takes a View like info, and routes to the same exit prompt that Back opens.
     */
    public void exit(View v){
        escidialog();
    }
    public void escidialog(){
        AlertDialog.Builder alertDialogBuilderinfo = new AlertDialog.Builder(this);

        alertDialogBuilderinfo.setTitle("Exit");

        // set dialog message
        alertDialogBuilderinfo
                .setMessage("Exit ?")
                .setCancelable(false)
                .setPositiveButton("exit", new DialogInterface.OnClickListener() {
                    // Ends the process at once, so onDestroy and its closing of the cursor and
                    // database do not run.
                    public void onClick(DialogInterface dialog, int id) {

                        // if this button is clicked, close
                        System.exit(0);
                        Main.this. finish();
                    }
                });

        // A null listener makes Cancel just dismiss the dialog.
        alertDialogBuilderinfo.setNegativeButton("Cancel", null);

        alertDialogBuilderinfo.show();
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner together with the activity.
        mAdView.resume();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The ad is torn down first, then the cursor and the database below.
        mAdView.destroy();
        // Releases the list's cursor and the database opened in onCreate.
        if (dataAdapter != null) dataAdapter.getCursor().close();
        // db is closed after the cursor that reads from it.
        db.close();
        super.onDestroy();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // action_menu toggles the same panel as the menu key; any other item goes only to super.
        switch (item.getItemId()) {
            case R.id.action_menu:
                if (menu.getVisibility()==View.VISIBLE){
                    menu.setVisibility(View.GONE);

                }else{
                    menu.setVisibility(View.VISIBLE);
                }
                break;


        }
        // This is reached after the toggle as well, so the superclass still sees every item.
        return super.onOptionsItemSelected(item);
    }
}
