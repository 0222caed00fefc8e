/*
 * Keeps the signed-in user's profile and app flags in one private SharedPreferences file, with a
 * string setter and getter per key plus one boolean login flag. Every setter writes through the
 * same editor and calls commit, so the value is on disk before the setter returns. checkLogin
 * sends the user to Login when the flag is unset. logoutUser erases every key and returns to
 * MainMenu. Getters return an empty string for a missing key, except the notification and
 * spotlight flags, which default to "-1" or "false".
 */
package id.priviro.priviro.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import id.priviro.priviro.MainMenu;
import id.priviro.priviro.activity.Login;

public class SessionManager
{
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    /**
     * Every instance opens the same file name, so a value written through one SessionManager is
     * seen by any other instance in the app.
     */
    private static final String PREF_NAME = "prefname";
    private static final String KEY_IS_LOGGEDIN = "isLoggedIn";
    private static String TAG = SessionManager.class.getSimpleName();

    public SessionManager(Context context)
    {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created per instance and reused by every setter. Each commit therefore
        // writes whatever puts have built up on it.
        editor = pref.edit();
    }

    //login user data
    public void setLoginData(String name,String alamat,String notelp) {
        // The "alamat" key here is the same one setAlamat writes, so whichever runs last wins.
        // "namauser" and "notelpon" are read by no getter in this class and are separate from the
        // "namalengkap" and "telp" keys.
        editor.putString("namauser", name);
        editor.putString("alamat", alamat);
        editor.putString("notelpon", notelp);
        // commit changes
        editor.commit();
    }

    //nama lengkap
    public void setNamalengkap(String namalengkap) {
        editor.putString("namalengkap", namalengkap);
        // commit changes
        editor.commit();
    }

    public String getNamalengkap() {
        return pref.getString("namalengkap", "");
    }

    //email
    public void setEmail(String email) {
        editor.putString("email", email);
        // commit changes
        editor.commit();
    }

    public String getemail() {
        return pref.getString("email", "");
    }

    //photo
    public void setPhoto(String photo) {
        editor.putString("photo", photo);
        // commit changes
        editor.commit();
    }

    public String getPhoto() {
        return pref.getString("photo", "");
    }

    //idpel
    public void setIdpel(String idpel) {
        editor.putString("idpel", idpel);
        // commit changes
        editor.commit();
    }
    public String getIdpel() {
        return pref.getString("idpel", "");
    }

    //image profil
    public void setImageprofil(String img) {
        editor.putString("img", img);
        // commit changes
        editor.commit();
    }
    public String getImageprofil() {
        return pref.getString("img", "");
    }
    
    //biaya
    public void setBiaya(String biaya) {
        editor.putString("biaya", biaya);
        // commit changes
        editor.commit();
    }

    public String getBiaya() {
        return pref.getString("biaya", "");
    }
    //pesan
    public void setPesan(String pesan) {
        // Keys are case-sensitive, and this one is capitalized. getPesan must use the exact same
        // "Pesan" spelling.
        editor.putString("Pesan", pesan);
        // commit changes
        editor.commit();
    }

    public String getPesan() {
        return pref.getString("Pesan", "");
    }

    //histori
    public void setHistori(String his) {
        editor.putString("histori", his);
        // commit changes
        editor.commit();
    }

    public String getHistori() {
        return pref.getString("histori", "");
    }

    //username
    public void setUsername(String username) {
        editor.putString("username", username);
        // commit changes
        editor.commit();
    }
    public String getUsername() {
        return pref.getString("username", "");
    }
    //password
    public void setPassword(String password) {
        editor.putString("password", password);
        // commit changes
        editor.commit();
    }

    public String getPassword() {
        return pref.getString("password", "");
    }
    //telp
    public void setTelp(String telp) {
        editor.putString("telp", telp);
        // commit changes
        editor.commit();
    }

    public String getTelp() {
        return pref.getString("telp", "");
    }
    //latitude
    public void setLatt(String latt) {
        // Latitude and longitude are stored as text, so callers parse them themselves. An empty
        // default means no value has been saved.
        editor.putString("latt", latt);
        // commit changes
        editor.commit();
    }

    public String getLatt() {
        return pref.getString("latt", "");
    }
    //longitude
    public void setLong(String longitude) {
        editor.putString("long", longitude);
        // commit changes
        editor.commit();
    }

    public String getLong() {
        return pref.getString("long", "");
    }
    //alamat
    public void setAlamat(String alamat) {
        editor.putString("alamat", alamat);
        // commit changes
        editor.commit();
    }

    public String getAlamat() {
        return pref.getString("alamat", "");
    }

    public void setType(String tipe) {
        editor.putString("tipe", tipe);
        // commit changes
        editor.commit();
    }
    public String getType() {
        return pref.getString("tipe", "");
    }

    public void setImgDriver(String imgDriver) {
        editor.putString("imgdriver", imgDriver);
        // commit changes
        editor.commit();
    }
    public String getImgDriver() {
        return pref.getString("imgdriver", "");
    }
    public void setNotifPel(String flag) {
        editor.putString("npel", flag);
        // commit changes
        editor.commit();
    }
    public String getNotifPel() {
        // "-1" is returned when the flag was never set, which separates "unset" from any flag a
        // caller stores.
        return pref.getString("npel", "-1");
    }
    public void setNotifDriver(String flag) {
        editor.putString("ndriv", flag);
        // commit changes
        editor.commit();
    }
    public String getNotifDriver() {
        return pref.getString("ndriv", "-1");
    }

    public void setNotif(String flag) {
        editor.putString("not", flag);
        // commit changes
        editor.commit();
    }
    public String getNotif() {
        // This default is the string "false", not a boolean, so callers compare it as text.
        return pref.getString("not", "false");
    }
    //  login
    public void setLogin(boolean isLoggedIn)
    {
        // This is the only boolean entry. isLoggedIn reads it and falls back to false.
        editor.putBoolean(KEY_IS_LOGGEDIN, isLoggedIn);
        // commit changes
        editor.commit();
    }
    //spotlight pendaftaran
    public void setSpotlightPend(String spotlight)
    {
        editor.putString("spend", spotlight);
        // commit changes
        editor.commit();
    }
    public String getSpotlightPend()
    {
        return pref.getString("spend","false");
    }

    public void checkLogin() {
        // checkLogin does nothing when the user is logged in. NEW_TASK lets a non-Activity context
        // start Login, and CLEAR_TOP removes activities above an existing Login instance.
        if(!this.isLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, Login.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting Login Activity
            _context.startActivity(i);
        }
    }

    public void logoutUser() {
        // Clearing all user data from Shared Preferences
        editor.clear();
        // clear drops every key, including the login flag, the spotlight flag and all notification
        // flags. After logout, each getter returns its default until the value is set again.
        editor.commit();
        // After logout redirect user to MainMenu
        Intent i = new Intent(_context, MainMenu.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting MainMenu
        _context.startActivity(i);
    }

    public boolean isLoggedIn() {
        // false is the default, so a fresh install with no stored flag counts as logged out.
        return pref.getBoolean(KEY_IS_LOGGEDIN, false);
    }
}
