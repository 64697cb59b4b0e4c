/*
 * Provides one shared access point to the app's prepackaged SQLite database and turns its tables
 * into lists of model objects or styled strings. Callers take the shared object from getInstance
 * and call open() so the database field points at a writable connection. They then run queries and
 * inserts against that field and call close() when done. Most readers run SELECT * on one table,
 * build one model or string per row from columns by position, and close the cursor before
 * returning. setFontPreview and setFont map characters to pos keys in textstyle and read one style
 * column, while getDefualtFonts also reorders rows by saved preference values.
 */
package com.ElteTra.bigfontchangefontsize.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ElteTra.bigfontchangefontsize.model.DecorativeModel;
import com.ElteTra.bigfontchangefontsize.model.EmoModel;
import com.ElteTra.bigfontchangefontsize.model.EmojiModel;
import com.ElteTra.bigfontchangefontsize.model.FontModel;
import com.ElteTra.bigfontchangefontsize.model.FontsModels;
import com.ElteTra.bigfontchangefontsize.model.Model;
import com.ElteTra.bigfontchangefontsize.model.SymbolCat_Model;
import com.ElteTra.bigfontchangefontsize.model.SymbolsModel;
import com.ElteTra.bigfontchangefontsize.model.TextArtModels;
import com.ElteTra.bigfontchangefontsize.model.TextHistoryModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseAccess {

    public static final String MY_PREFS_NAME1 = "PrefsFile";
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    private SQLiteOpenHelper openHelper;
    /**
     * Null until open() is called; every query and insert below dereferences it, so calling any of
     * them first throws NullPointerException.
     */
    private SQLiteDatabase database;
    /**
     * Created on the first getInstance call and then kept and returned for the life of the
     * process.
     */
    private static DatabaseAccess instance;
    /**
     * Opened on the MY_PREFS_NAME file and read only by getDefualtFonts, for the keys check, id
     * and custom.
     */
    SharedPreferences sharedPreferences;


    /**
     * Builds a fresh helper and preferences handle; getInstance keeps one such object, while
     * calling this constructor directly gives a separate one with its own helper.
     */
    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
        sharedPreferences = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Only the first call's context is used; contexts passed on later calls are ignored
        // because the stored instance is returned as is.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Must run before any other method here, and again after close(), since the helper then
        // opens a new connection in place of the closed one.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Guards against close() before open(), when database is still null.
        if (database != null) {
            this.database.close();
        }
    }

    /**
     * Stores the given string in the txt column of save_txt, leaving other columns to their table
     * defaults; insert returns -1 on failure instead of throwing, and that result is not kept.
     */
    public void insertTxT(String category) {
        ContentValues cv = new ContentValues();
        cv.put("txt", category);
        database.insert("save_txt", null, cv);
        Log.e("data", "insertCategory: "+cv);
    }
    /**
     * Columns are read by position from SELECT *, so columns 0 and 1 follow the table's declared
     * order. On an empty table moveToFirst fails and isAfterLast is already true, so the loop
     * never runs and an empty list comes back; the same holds for every reader below.
     */
    public ArrayList<TextHistoryModel> getSavedTxt() {
        ArrayList<TextHistoryModel> temp = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM save_txt";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            TextHistoryModel ps = new TextHistoryModel(c.getString(0), c.getString(1));
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }

    /**
     * One EmojiModel per emoji_txt row, from columns 0 and 1 in that order.
     */
    public ArrayList<EmojiModel> getEmojiTxt() {
        ArrayList<EmojiModel> temp = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM emoji_txt";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            EmojiModel ps = new EmojiModel(c.getString(0), c.getString(1));
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }

    /**
     * Reads the same rows as getEmojiTxt but passes column 1 first and column 0 second; appending
     * "" turns a null column into the text "null" rather than null.
     */
    public ArrayList<EmoModel> getEmojiTxt1() {
        ArrayList<EmoModel> temp = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM emoji_txt";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            EmoModel ps = new EmoModel(c.getString(1) + "", c.getString(0) + "");
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }

    /**
     * One FontModel per styletype row, built from columns 0, 1 and 2.
     */
    public ArrayList<FontModel> getFont() {
        ArrayList<FontModel> temp = new ArrayList<>();
        String SELECT_QUERY = "SELECT * FROM styletype";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            FontModel ps = new FontModel(c.getString(0), c.getString(1), c.getString(2));
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }

    /**
     * Same table and columns as getFont, wrapped as FontsModels instead.
     */
    public ArrayList<FontsModels> getFontList() {
        ArrayList<FontsModels> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM styletype";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            FontsModels data = new FontsModels(c.getString(0), c.getString(1), c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }
    /**
     * Passes the open database handle, with column and text, to DBMethod.setTextStyleFont and
     * returns its result unchanged.
     */
    public String setFontPreview2(String column,String text) {
        DBMethod dbMethod = new DBMethod();
        return dbMethod.setTextStyleFont(database, column, text);
    }
    /**
     * Builds the styled preview one character at a time: A-Z, a-z and 0-9 are looked up by pos
     * in the textstyle table, and everything else is copied as is. Example: "Ab1" looks up pos 0,
     * 27 and 53 and joins the three results.
     */
    public String setFontPreview(String column,String text) {
        // s collects the output; pos holds the textstyle key for the current character as text,
        // because it is compared to the pos column as a quoted string.
        String s="";
        String character="";
        String pos="0";
        // The loop walks UTF-16 units, so a character outside the basic plane arrives as two
        // units; neither matches a branch, both get an empty pos and are appended one after the
        // other, which keeps that character intact.
        for (int a=0; a<text.length(); a++) {
            character = ""+text.charAt(a);
            // Every branch of this chain assigns pos, so no value carries over from the previous
            // character. Uppercase maps to 0 to 25, lowercase to 26 to 51 and digits to 52 to 61;
            // for example H gives 7, i gives 34 and 7 gives 59.
            if(character.toString().equals("A")){
                pos="0";
            }
            else  if(character.toString().equals("B")){
                pos="1";
            }
            else  if(character.toString().equals("C")||character.toString().equals("D")||character.toString().equals("E")
                    ||character.toString().equals("F")||character.toString().equals("G")||character.toString().equals("H")
                    ||character.toString().equals("I")||character.toString().equals("J")){
                // C through J take pos 2 to 9, their distance from A.
                pos=""+(character.charAt(0)-'A');
            }
            else  if(character.toString().equals("K")){
                pos="10";
            }
            else  if(character.toString().equals("L")){
                pos="11";
            }
            else  if(character.toString().equals("M")){
                pos="12";
            }
            else  if(character.toString().equals("N")){
                pos="13";
            }
            else  if(character.toString().equals("O")){
                pos="14";
            }
            else  if(character.toString().equals("P")){
                pos="15";
            }
            else  if(character.toString().equals("Q")){
                pos="16";
            }
            else  if(character.toString().equals("R")){
                pos="17";
            }
            else  if(character.toString().equals("S")){
                pos="18";
            }
            else  if(character.toString().equals("T")){
                pos="19";
            }
            else  if(character.toString().equals("U")){
                pos="20";
            }
            else  if(character.toString().equals("V")){
                pos="21";
            }
            else  if(character.toString().equals("W")){
                pos="22";
            }
            else  if(character.toString().equals("X")){
                pos="23";
            }
            else  if(character.toString().equals("Y")){
                pos="24";
            }
            else  if(character.toString().equals("Z")){
                pos="25";
            }

            else  if(character.toString().equals("a")){
                pos="26";
            }
            else  if(character.toString().equals("b")){
                pos="27";
            }
            else  if(character.toString().equals("c")){
                pos="28";
            }
            else  if(character.toString().equals("d")){
                pos="29";
            }
            else  if(character.toString().equals("e")){
                pos="30";
            }

            else  if(character.toString().equals("f")){
                pos="31";
            }
            else  if(character.toString().equals("g")){
                pos="32";
            }
            else  if(character.toString().equals("h")){
                pos="33";
            }
            else  if(character.toString().equals("i")){
                pos="34";
            }
            else  if(character.toString().equals("j")){
                pos="35";
            }

            else  if(character.toString().equals("k")){
                pos="36";
            }
            else  if(character.toString().equals("l")){
                pos="37";
            }
            else  if(character.toString().equals("m")){
                pos="38";
            }
            else  if(character.toString().equals("n")){
                pos="39";
            }
            else  if(character.toString().equals("o")){
                pos="40";
            }
            else  if(character.toString().equals("p")){
                pos="41";
            }
            else  if(character.toString().equals("q")){
                pos="42";
            }
            else  if(character.toString().equals("r")){
                pos="43";
            }
            else  if(character.toString().equals("s")){
                pos="44";
            }
            else  if(character.toString().equals("t")){
                pos="45";
            }
            else  if(character.toString().equals("u")){
                pos="46";
            }
            else  if(character.toString().equals("v")){
                pos="47";
            }
            else  if(character.toString().equals("w")){
                pos="48";
            }
            else  if(character.toString().equals("x")){
                pos="49";
            }
            else  if(character.toString().equals("y")){
                pos="50";
            }
            else  if(character.toString().equals("z")){
                pos="51";
            }


            else  if(character.toString().equals("0")){
                pos="52";
            }
            else  if(character.toString().equals("1")){
                pos="53";
            }
            else  if(character.toString().equals("2")){
                pos="54";
            }
            else  if(character.toString().equals("3")){
                pos="55";
            }
            else  if(character.toString().equals("4")){
                pos="56";
            }
            else  if(character.toString().equals("5")){
                pos="57";
            }
            else  if(character.toString().equals("6")){
                pos="58";
            }
            else  if(character.toString().equals("7")){
                pos="59";
            }
            else  if(character.toString().equals("8")){
                pos="60";
            }
            else  if(character.toString().equals("9")){
                pos="61";
            }
            else{
                // Any unlisted character has no pos and is copied unchanged below.
                pos="";
            }

                      // A space is appended directly without a database lookup, before pos is
                      // checked.
                      if(character.toString().equals(" ")){
                            s=s+ " ";
                        }
					
					 else  if(character.toString().equals("  ")){
                            s=s+ "  ";
                        }
						
                        else
				 {

				
            // Every unlisted character, punctuation included, has no pos, skips the database and
            // is appended unchanged.
            if (pos.isEmpty()) {
                s = s + character;
            }
                    else {
                // column is placed in the SQL as a column name and pos inside quotes, so column
                // must name a real column of textstyle or rawQuery throws SQLiteException.
                String SELECT_QUERY = "SELECT " + column + " FROM textstyle WHERE pos='" + pos + "'";
                Cursor c = database.rawQuery(SELECT_QUERY, null);
                c.moveToFirst();
                // All rows sharing this pos are appended in cursor order; if none match, nothing
                // is appended and the character drops out of the result. A null value is appended
                // as the text "null".
                while (!c.isAfterLast()) {
                    s = s + c.getString(0);
                    c.moveToNext();
                }
                // Closing each per-character cursor here keeps at most one open while the loop
                // runs.
                c.close();
            }
		}

        }
        // An empty input text gives an empty string without touching the database.
        return s;
    }

    //////////////// For Symbols

    public ArrayList<String> getLeftIcon() {
        // Column 1 of each leftrightsymbols row; getRightIcon reads column 2 of the same table.
        ArrayList<String> data = new ArrayList<>();
        String selectQuery = "SELECT * FROM leftrightsymbols";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            data.add(c.getString(1));
            c.moveToNext();
        }
        c.close();

        return data;
    }

    public ArrayList<String> getRightIcon() {
        ArrayList<String> data = new ArrayList<>();
        String selectQuery = "SELECT * FROM leftrightsymbols";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            data.add(c.getString(2));
            c.moveToNext();
        }
        c.close();

        return data;
    }

    /**
     * One SymbolCat_Model per symbol_category row, from columns 0 and 1.
     */
    public ArrayList<SymbolCat_Model> getSymbol_Cat() {
        ArrayList<SymbolCat_Model> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM symbol_category";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SymbolCat_Model data = new SymbolCat_Model(c.getString(0), c.getString(1));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }
    /**
     * Every symbol_details row as a SymbolsModel of columns 0, 1 and 2, with no category filter;
     * getEmoticonSymbol instead filters its table by category in SQL.
     */
    public ArrayList<SymbolsModel> getSymbol() {
        ArrayList<SymbolsModel> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM symbol_details";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SymbolsModel data = new SymbolsModel(c.getString(0), c.getString(1), c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    public ArrayList<SymbolCat_Model> getEmoticonSymbol_Cat() {
        ArrayList<SymbolCat_Model> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM emoticon_category";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SymbolCat_Model data = new SymbolCat_Model(c.getString(0), c.getString(1));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }
    /**
     * Selects only emoticon_details rows whose cat_id equals catID, passed as a bound argument;
     * String.valueOf turns a null catID into the text "null", which then has to match literally.
     */
    public ArrayList<SymbolsModel> getEmoticonSymbol(String catID) {
        ArrayList<SymbolsModel> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM emoticon_details WHERE cat_id=?";
        Cursor c = database.rawQuery(selectQuery, new String[]{String.valueOf(catID)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            SymbolsModel data = new SymbolsModel(c.getString(0), c.getString(1), c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }
    /**
     * Stores the string in the faces column of create_faces; getSavedEmoticon reads these rows
     * back.
     */
    public void insertCustomEmoticon(String category) {
        ContentValues cv = new ContentValues();
        cv.put("faces", category);
        database.insert("create_faces", null, cv);
        Log.e("data", "insertCategory: "+cv);
    }
    /**
     * Returns column 1 of each create_faces row as a plain string, in cursor order.
     */
    public ArrayList<String> getSavedEmoticon() {
        ArrayList<String> font = new ArrayList<>();
        String selectQuery = "SELECT * FROM create_faces";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            String data = c.getString(1);
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Looks up one styled value for pos id1 in the given column. If several rows match, the last
     * one read wins; if none match, null is returned.
     */
    public String setFont(String column, String s1, String id1) {
        String s = null;

        Log.e("Arden", column);
        Log.e("pos",""+id1);
        // The pos value is bound as an argument, while column is concatenated into the SQL as a
        // column name.
        String SELECT_QUERY = "SELECT " + column + " FROM textstyle WHERE pos=?";
        Cursor c = database.rawQuery(SELECT_QUERY, new String[]{String.valueOf(id1)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            s = c.getString(0);
            Log.e("Bexley",s);
            c.moveToNext();
        }
        c.close();


        return s;
    }
    /**
     * One DecorativeModel per decrative_txt row, from columns 0 and 1.
     */
    public ArrayList<DecorativeModel> getDecoTxt() {
        ArrayList<DecorativeModel> temp = new ArrayList<DecorativeModel>();
        String SELECT_QUERY = "SELECT * FROM decrative_txt";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            DecorativeModel ps = new DecorativeModel(c.getString(0), c.getString(1));
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }

    /**
     * Builds the same list as getDecoTxt from the same query and columns.
     */
    public ArrayList<DecorativeModel> getDecoTxt1() {
        ArrayList<DecorativeModel> temp = new ArrayList<DecorativeModel>();
        String SELECT_QUERY = "SELECT * FROM decrative_txt";
        Cursor c = database.rawQuery(SELECT_QUERY, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            DecorativeModel ps = new DecorativeModel(c.getString(0), c.getString(1));
            temp.add(ps);
            c.moveToNext();
        }
        c.close();
        return temp;
    }
    /**
     * Columns 0 and 1 of each emoji_category row as a SymbolCat_Model.
     */
    public ArrayList<SymbolCat_Model> getEnoji_Cat(){
        ArrayList<SymbolCat_Model> font=new ArrayList<>();
        String selectQuery="SELECT * FROM emoji_category";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();
        while (!c.isAfterLast()){
            SymbolCat_Model data=new SymbolCat_Model(c.getString(0),c.getString(1));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * All emoji_details rows, unfiltered, as SymbolsModel of columns 0 to 2.
     */
    public ArrayList<SymbolsModel> getEmoji(){
        ArrayList<SymbolsModel> font=new ArrayList<>();
        String selectQuery="SELECT * FROM emoji_details";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();
        while (!c.isAfterLast()){
            SymbolsModel data=new SymbolsModel(c.getString(0),c.getString(1),c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Columns 0 and 1 of each face_category row as a SymbolCat_Model.
     */
    public ArrayList<SymbolCat_Model> getFaces_Cat(){
        ArrayList<SymbolCat_Model> font=new ArrayList<>();
        String selectQuery="SELECT * FROM face_category";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();
        while (!c.isAfterLast()){
            SymbolCat_Model data=new SymbolCat_Model(c.getString(0),c.getString(1));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Only face_details rows whose c_id equals id, bound as an argument; a null id becomes the
     * text "null".
     */
    public ArrayList<SymbolsModel> getASCIIFACES(String id){
        ArrayList<SymbolsModel> font=new ArrayList<>();
        String selectQuery="SELECT * FROM face_details WHERE c_id=?";
        Cursor c=database.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        c.moveToFirst();
        while (!c.isAfterLast()){
            SymbolsModel data=new SymbolsModel(c.getString(0),c.getString(1),c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Every textarts row as TextArtModels from columns 0 to 2.
     */
    public ArrayList<TextArtModels> getTextArt(){
        ArrayList<TextArtModels> font=new ArrayList<>();
        String selectQuery="SELECT * FROM textarts";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();
        while (!c.isAfterLast()){
            TextArtModels data=new TextArtModels(c.getString(0),c.getString(1),c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Same query and mapping as getTextArt.
     */
    public ArrayList<TextArtModels> getTextArt2(){
        ArrayList<TextArtModels> font=new ArrayList<>();
        String selectQuery="SELECT * FROM textarts";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();
        while (!c.isAfterLast()){
            TextArtModels data=new TextArtModels(c.getString(0),c.getString(1),c.getString(2));
            font.add(data);
            c.moveToNext();
        }
        c.close();
        return font;
    }



    /**
     * Returns only column 2 of every symbol_details row, without its id and category id.
     */
    public ArrayList<String> getTextDeco_Symbol(){

        ArrayList<String> font=new ArrayList<>();
        String selectQuery="SELECT * FROM symbol_details";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();

        while (!c.isAfterLast()){
            font.add(c.getString(2));
            c.moveToNext();
        }
        c.close();
        return font;
    }
    /**
     * Like getTextDeco_Symbol, keeps only column 2, here of emoji_details; getTextDeco_Face below
     * does the same for face_details.
     */
    public ArrayList<String> getTextDeco_Emoji(){

        ArrayList<String> font=new ArrayList<>();
        String selectQuery="SELECT * FROM emoji_details";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();

        while (!c.isAfterLast()){
            font.add(c.getString(2));
            c.moveToNext();
        }
        c.close();
        return font;
    }
    public ArrayList<String> getTextDeco_Face(){

        ArrayList<String> font=new ArrayList<>();
        String selectQuery="SELECT * FROM face_details";
        Cursor c=database.rawQuery(selectQuery,null);
        c.moveToFirst();

        while (!c.isAfterLast()){
            font.add(c.getString(2));
            c.moveToNext();
        }
        c.close();
        return font;
    }

    /**
     * Loads every fontsize row, then may reorder by SharedPreferences. When check is osho and id
     * is not 90, rows 0 and id swap; an id of 90 returns at once, skipping the custom step. Then,
     * when custom is custom_set, rows 0 and last swap. Example with rows A B C D E, id 3 and
     * custom set: first D B C A E, then E B C A D.
     */
    public ArrayList<Model> getDefualtFonts() {
        ArrayList<Model> list = new ArrayList<>();
        String selectQuery = "Select * from fontsize ";
        Cursor c = database.rawQuery(selectQuery, null);
        c.moveToFirst();

        while (!c.isAfterLast()) {
            Model po = new Model(c.getString(0), c.getString(1), c.getString(2));
            list.add(po);
            c.moveToNext();
        }
        c.close();
        if (!sharedPreferences.getString("check", "empty").equals("osho")) {
        } else {
            // a stored id of 90 leaves the list in its original order
            if (sharedPreferences.getInt("id", 0) != 90) {
                // id must be a valid index below the list size or list.get throws
                // IndexOutOfBoundsException; the default 0 swaps row 0 with itself and changes
                // nothing.
                Model manualFont = list.get(sharedPreferences.getInt("id", 0));
                Model orignalFont = list.get(0);
                list.set(0, manualFont);
                list.set(sharedPreferences.getInt("id", 0), orignalFont);
            } else return list;
        }

        if (sharedPreferences.getString("custom", "empty").equals("custom_set")) {
            // On an empty list size is -1 and get throws, so this step needs at least one row.
            int size = list.size() - 1;
            Model manualFont = list.get(size);
            Model orignalFont = list.get(0);
            list.set(0, manualFont);
            list.set(size, orignalFont);
        }
        return list;
    }


    /**
     * Inserts one fontsize row from the font and percent keys; a missing key yields null and
     * stores a null column value.
     */
    public void insertFontDB(HashMap<String, String> hashMap) {
        ContentValues cv=new ContentValues();
        cv.put("font",hashMap.get("font"));
        cv.put("percent",hashMap.get("percent"));
        database.insert("fontsize", null, cv);
    }


}
