/*
 * Collects a course registration form, checks the required fields in a fixed order and posts them
 * as multipart text parts through the Api.PENDAFTARAN() service. onCreate binds the views, then
 * mainControl wires the country autocomplete, the email check, the submit button and the two
 * groups of income checkboxes. The submit button stays disabled until cekVerify sees the VERIFY
 * box ticked. Chooser dialogs fill the education, gender and date fields, and the BidangStudi
 * sheet fills BSTUDI. A successful reply is parsed with Gson into ModelDaftar, and its message is
 * shown in a dialog whose OK closes the screen.
 */
package id.priviro.priviro.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import id.priviro.priviro.R;
import id.priviro.priviro.config.Api;
import id.priviro.priviro.config.CM;
import id.priviro.priviro.fragment.BidangStudi;
import id.priviro.priviro.inteface.InterfacePendaftaran;
import id.priviro.priviro.model.daftar.ModelDaftar;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most views are injected by ButterKnife.bind in onCreate, so none of these fields may be read
 * before that call.
 */
public class Pendaftaran extends AppCompatActivity {

    @BindView(R.id.daftar_kursus)
    Button DAFTAR_KURSUS;

    @BindView(R.id.nama_depan)
    EditText NAMA_DEPAN;

    @BindView(R.id.nama_belakang)
    EditText NAMA_BELAKANG;

    @BindView(R.id.jenis_kelamin)
    EditText JENIS_KELAMIN;

    @BindView(R.id.nomer_hp)
    EditText NOMER_HP;

    @BindView(R.id.email)
    TextInputLayout EMAIL;

    @BindView(R.id.alamat)
    EditText ALAMAT;

    @BindView(R.id.kota)
    EditText KOTA;

    @BindView(R.id.pendidikan_terakhir)
    EditText PENDIDIKAN_TERAKHIR;

    /**
     * Assigned in onCreate rather than by ButterKnife. The BidangStudi sheet writes the pick into
     * it through its activity.
     */
    public EditText BSTUDI;

    @BindView(R.id.propinsi)
    EditText PROPINSI;

    @BindView(R.id.kodepost)
    EditText KODEPOS;

    @BindView(R.id.verify)
    CheckBox VERIFY;

    @BindView(R.id.loading)
    LinearLayout loading;

    @BindView(R.id.autocompleteView)
    EditText WARGANEGARA;

    @BindView(R.id.kebijakan)
    LinearLayout kebijakan;

    @BindView(R.id.nama_ayah)
    EditText nama_ayah;

    @BindView(R.id.hp_ayah)
    EditText hp_ayah;

    @BindView(R.id.ktp_ayah)
    EditText ktp_ayah;

    @BindView(R.id.lahir_ayah)
    EditText lahir_ayah;

    @BindView(R.id.tgl_ayah)
    EditText tgl_ayah;

    @BindView(R.id.pendidikan_ayah)
    EditText pendidikan_ayah;

    @BindView(R.id.pekerjaan_ayah)
    EditText pekerjaan_ayah;

    @BindView(R.id.alamat_ayah)
    EditText alamat_ayah;

    @BindView(R.id.nama_ibu)
    EditText nama_ibu;

    @BindView(R.id.hp_ibu)
    EditText hp_ibu;

    @BindView(R.id.ktp_ibu)
    EditText ktp_ibu;

    @BindView(R.id.lahir_ibu)
    EditText lahir_ibu;

    @BindView(R.id.tgl_ibu)
    EditText tgl_ibu;

    @BindView(R.id.alamat_ibu)
    EditText alamat_ibu;

    @BindView(R.id.pendidikan_ibu)
    EditText pendidikan_ibu;

    @BindView(R.id.pekerjaan_ibu)
    EditText pekerjaan_ibu;

    /**
     * gj1 to gj4 act as one single-choice group for GAJI_AYAH, and gj5 to gj8 as one for GAJI_IBU.
     * Each click handler unticks the other three boxes in its group.
     */
    @BindView(R.id.gj1)
    CheckBox gj1;

    @BindView(R.id.gj2)
    CheckBox gj2;

    @BindView(R.id.gj3)
    CheckBox gj3;

    @BindView(R.id.gj4)
    CheckBox gj4;

    @BindView(R.id.gj5)
    CheckBox gj5;

    @BindView(R.id.gj6)
    CheckBox gj6;

    @BindView(R.id.gj7)
    CheckBox gj7;

    @BindView(R.id.gj8)
    CheckBox gj8;

    public static String KELAS;

    private String VALUE_PENDIDIKAN;
    private String VALUE_JKELAMIN;

    /**
     * WHICH is shared by the three education pickers, so each picker opens with the index last
     * chosen in any of them. WHICHJK plays the same role for the gender picker only.
     */
    private int WHICH = 0;
    private int WHICHJK = 0;

    /**
     * Holds the label of the ticked box in its group, or an empty string after a box is unticked.
     * It stays null until the first click.
     */
    private String GAJI_AYAH;
    private String GAJI_IBU;

    private CM cm;
    Gson gson;
    InterfacePendaftaran pendaftaran;


     String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";


    /**
     * The order matters: bind must run before mainControl touches the injected views, and BSTUDI
     * is looked up by hand before mainControl so the submit handler can read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pendaftaran);
        ButterKnife.bind(this);

        setTitle("Pendaftaran");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        cm = new CM(this);
        pendaftaran = Api.PENDAFTARAN();

        BSTUDI = findViewById(R.id.bidang_studi);

        mainControl();

    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    private void mainControl() {

        // Starts disabled. Only cekVerify enables it, once VERIFY is checked.
        DAFTAR_KURSUS.setEnabled(false);

        String array_negara[] = getResources().getStringArray(R.array.countries);

        List<String> list_negara = Arrays.asList(array_negara);

        ArrayAdapter<String> negara = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, list_negara);

        // This looks up the same id as WARGANEGARA, so the text picked from the country list is
        // the value the submit handler later reads.
        AutoCompleteTextView edit = findViewById(R.id.autocompleteView);
        edit.setAdapter(negara);


        /*validasi email*/

        EMAIL.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so the error stays visible while the user types and
                // clears only once the whole text matches. Emptying the field shows the error
                // again.
                if (EMAIL.getEditText().getText().toString().matches(emailPattern) && s.length() > 0) {
                    EMAIL.setError(null);
                }else {
                    EMAIL.setError("Email tidak benar");
                }
            }
        });

        kebijakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Pendaftaran.this, Tatatertib.class));
            }
        });


        DAFTAR_KURSUS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                 // The checks run in order and stop at the first failure. Only that field gets
                 // focus and a message, and the fields after it are not checked on that click.
                 // Last name, postal code, province and nationality are never required.
                 if (NAMA_DEPAN.getText().toString().isEmpty()) {
                    NAMA_DEPAN.requestFocus();
                    NAMA_DEPAN.setError("Nama depan tidak boleh kosong");
                } else if (JENIS_KELAMIN.getText().toString().isEmpty()) {
                    JENIS_KELAMIN.requestFocus();
                     cm.getSnackbar(v,"Jenis kelamin tidak boleh kosong");
                } else  if (NOMER_HP.getText().toString().isEmpty()) {
                    NOMER_HP.requestFocus();
                    NOMER_HP. setError("Nomer Handphone tidak boleh kosong");
                } else if (EMAIL.getEditText().getText().toString().isEmpty()) {
                     EMAIL.getEditText().requestFocus();
                     EMAIL.getEditText().setError("Email tidak boleh kosong");
                 } else if (!EMAIL.getEditText().getText().toString().matches(emailPattern)) {
                     EMAIL.getEditText().requestFocus();
                     EMAIL.setError("Email tidak benar");
                 } else if (ALAMAT.getText().toString().isEmpty()) {
                    ALAMAT.requestFocus();
                    ALAMAT. setError("Alamat tidak boleh kosong");
                } else if (KOTA.getText().toString().isEmpty()) {
                    KOTA.requestFocus();
                    KOTA. setError("Kota tidak boleh kosong");

                } else if (PENDIDIKAN_TERAKHIR.getText().toString().isEmpty()) {
                    PENDIDIKAN_TERAKHIR.requestFocus();
                     cm.getSnackbar(v,"Pendidikan terakhir tidak boleh kosong");


                } else if (BSTUDI.getText().toString().isEmpty()) {
                    BSTUDI.requestFocus();
                    cm.getSnackbar(v,"Bidang studi tidak boleh kosong");
                }

                 else {
                     String namadepan = NAMA_DEPAN.getText().toString();
                     String namabelakang = NAMA_BELAKANG.getText().toString();
                     String jek = JENIS_KELAMIN.getText().toString();
                     String hp = NOMER_HP.getText().toString();
                     String mail = EMAIL.getEditText().getText().toString();
                     String al = ALAMAT.getText().toString();
                     String posk = KODEPOS.getText().toString();
                     String prop = PROPINSI.getText().toString();
                     String kotapos = KOTA.getText().toString();
                     String wn = WARGANEGARA.getText().toString();
                     String pendidikan = PENDIDIKAN_TERAKHIR.getText().toString();
                     String bidangs = BSTUDI.getText().toString();

                     sendPendaftaran (namadepan,namabelakang,jek,hp,mail,al,posk,prop,kotapos,wn,pendidikan,bidangs,v);
                 }
            }
        });

        /*CLICK GAJI AYAH*/

        gj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticked state is read after the click has already toggled it. Ticking a box
                // stores its label, and unticking it stores an empty string.
                if (gj1.isChecked()) {

                  GAJI_AYAH = gj1.getText().toString();
                }else {

                    GAJI_AYAH = "";
                }
                  // These run in both branches, so at most one of gj1 to gj4 stays ticked after
                  // any click in this group.
                  gj2.setChecked(false);
                  gj3.setChecked(false);
                  gj4.setChecked(false);
            }
        });

        gj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj2.isChecked()) {

                    GAJI_AYAH = gj2.getText().toString();
                }else {

                    GAJI_AYAH = "";
                }
                gj1.setChecked(false);
                gj3.setChecked(false);
                gj4.setChecked(false);
            }
        });

        gj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj3.isChecked()) {

                    GAJI_AYAH = gj3.getText().toString();
                }else {

                    GAJI_AYAH = "";
                }
                gj2.setChecked(false);
                gj1.setChecked(false);
                gj4.setChecked(false);
            }
        });

        gj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj4.isChecked()) {

                    GAJI_AYAH = gj4.getText().toString();
                }else {

                    GAJI_AYAH = "";
                }
                gj2.setChecked(false);
                gj3.setChecked(false);
                gj1.setChecked(false);
            }
        });

        /*CLICK GAJI IBU*/

        gj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This works like the father's group, but it writes GAJI_IBU and clears gj5 to gj8
                // instead.
                if (gj5.isChecked()) {

                    GAJI_IBU = gj5.getText().toString();
                }else {

                    GAJI_IBU = "";
                }
                gj6.setChecked(false);
                gj7.setChecked(false);
                gj8.setChecked(false);
            }
        });

        gj6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj6.isChecked()) {

                    GAJI_IBU = gj6.getText().toString();
                }else {

                    GAJI_IBU = "";
                }
                gj5.setChecked(false);
                gj7.setChecked(false);
                gj8.setChecked(false);
            }
        });

        gj7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj7.isChecked()) {

                    GAJI_IBU = gj7.getText().toString();
                }else {

                    GAJI_IBU = "";
                }
                gj5.setChecked(false);
                gj6.setChecked(false);
                gj8.setChecked(false);
            }
        });

        gj8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gj8.isChecked()) {

                    GAJI_IBU = gj8.getText().toString();
                }else {

                    GAJI_IBU = "";
                }
                gj5.setChecked(false);
                gj6.setChecked(false);
                gj7.setChecked(false);
            }
        });
    }

    /**
     * Shows the loading view before the call. Both onResponse and onFailure hide it again, so
     * every finished request clears the loading view.
     */
    private void sendPendaftaran(String namadepan, String namabelakang, String jek, String hp, String mail, String al, String posk, String prop, String kotapos, String wn, String pendidikan, String bidangs, final View v) {

        cm.showLoading(loading);


        // Each value becomes its own RequestBody with the media type text/html. An empty optional
        // field is still sent as an empty part.
        final RequestBody bodyDepan = RequestBody.create(MediaType.parse("text/html"),namadepan);
        final RequestBody bodyBelakang = RequestBody.create(MediaType.parse("text/html"),namabelakang);
        final RequestBody bodyJek = RequestBody.create(MediaType.parse("text/html"),jek);
        final RequestBody bodyHp = RequestBody.create(MediaType.parse("text/html"),hp);
        final RequestBody bodyMail = RequestBody.create(MediaType.parse("text/html"),mail);
        final RequestBody bodyAlamat=  RequestBody.create(MediaType.parse("text/html"),al);
        final RequestBody bodyPendidikan = RequestBody.create(MediaType.parse("text/html"),pendidikan);
        final RequestBody bodyBidang = RequestBody.create(MediaType.parse("text/html"),bidangs);
        final RequestBody bodyKodepos = RequestBody.create(MediaType.parse("text/html"),posk);
        final RequestBody bodyKotatinggal = RequestBody.create(MediaType.parse("text/html"),kotapos);
        final RequestBody bodyPropinsi =  RequestBody.create(MediaType.parse("text/html"),prop);
        final RequestBody bodyNegara =  RequestBody.create(MediaType.parse("text/html"),wn);

        // Daftar takes its parts in a different order from this method's parameters: postal code,
        // province, city and nationality come before education and field of study. A new argument
        // must follow the interface's positions, not this method's.
        pendaftaran.Daftar(bodyDepan,bodyBelakang,bodyJek,bodyHp,bodyMail,bodyAlamat,bodyKodepos,bodyPropinsi,bodyKotatinggal,
                bodyNegara,bodyPendidikan,bodyBidang).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                cm.hideLoading(loading);
                gson = new Gson();

                try {
                    if (response.isSuccessful()) {
                      // response.body().string() reads the body stream once. A second read of the
                      // same body would not return this text again.
                      ModelDaftar daftar = gson.fromJson(response.body().string(), ModelDaftar.class);
                        String status = daftar.getStatus();

                        // Both branches show the server's pesan the same way, so a failed
                        // registration also closes the screen once OK is pressed. A null status
                        // would throw here.
                        if (status.equals("true")) {

                            setSuccesDaftar (daftar.getPesan());

                        }else {

                            setSuccesDaftar (daftar.getPesan());
                        }

                    }else {
                        // For a non-2xx reply, the toast shows the HTTP reason text and the form
                        // stays open.
                        cm.getToast(response.message());
                    }
                } catch (IOException e) {
                    // A read error on the body is only printed. The loading view is already hidden
                    // and no message reaches the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The loading view is hidden and the failure shown. The filled form stays as it
                // was, so it can be submitted again.
                cm.hideLoading(loading);
                cm.setInternalServerError();
            }
        });

    }

    /**
     * Shows the server's text in a modal dialog. Its only button ends the activity.
     */
    private void setSuccesDaftar(String pesan  ) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Pendaftaran.this);
        builder.setTitle("Pendaftaran");
        builder.setMessage( pesan );
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The fade transition is set right after finish so it applies to the closing of
                // this screen.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar finishes the activity. Other items fall through to the superclass,
        // whose result is returned in both cases.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * setPendidikan, setPendidikanAyah and setPendidikanIbu all share showDialog and differ only
     * in which EditText receives the pick.
     */
    public void setPendidikan(View view) {
        showDialog (PENDIDIKAN_TERAKHIR);
    }

    public void setPendidikanAyah(View view) {
        showDialog(pendidikan_ayah);
    }

    public void setPendidikanIbu(View view) {
        showDialog(pendidikan_ibu);

    }

    /**
     * Builds a new single-choice dialog on each call. A selection only updates VALUE_PENDIDIKAN
     * and WHICH, and the field is written only when OK is pressed. Cancel leaves the field as it
     * was.
     */
    public void showDialog(final EditText pendidikan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pendidikan");
        builder.setIcon(getResources().getDrawable(R.drawable.logo_home));
        final String items[] = getResources().getStringArray(R.array.pendidikan);
        // WHICH marks the preselected row. It is not reset on cancel, so a choice that was tapped
        // but cancelled stays as the starting row next time.
        builder.setSingleChoiceItems(items, WHICH, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VALUE_PENDIDIKAN = items[which];
                WHICH = which;
            }
        });
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 clears the field instead of copying its text, so the first entry of
                // R.array.pendidikan acts as "no choice". An empty PENDIDIKAN_TERAKHIR then fails
                // the submit check.
                if (WHICH == 0) {
                    pendidikan.setText("");
                }else {
                    pendidikan.setText(VALUE_PENDIDIKAN);
                }

            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }


    /**
     * Opens a new BidangStudi sheet on each call. The sheet writes its pick into BSTUDI through
     * the public field.
     */
    public void setBidangStudi(View view) {
        BidangStudi bs = new BidangStudi();
        bs.show(getSupportFragmentManager(), "bottom sheet");
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    /**
     * Mirrors the VERIFY box onto the submit button. Unticking disables the button again, even
     * after the form is filled.
     */
    public void cekVerify(View view) {

        if (VERIFY.isChecked()) {
            DAFTAR_KURSUS.setEnabled(true);
        }else {
            DAFTAR_KURSUS.setEnabled(false);
        }
    }

    /**
     * Same pattern as showDialog, but with WHICHJK and VALUE_JKELAMIN, and it always writes into
     * JENIS_KELAMIN.
     */
    public void setJenisKelamin(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pilih Jenis Kelamin");
        builder.setIcon(getResources().getDrawable(R.drawable.logo_home));
        final String items[] = getResources().getStringArray(R.array.jenis_kelamin);
        builder.setSingleChoiceItems(items, WHICHJK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                VALUE_JKELAMIN = items[which];
                WHICHJK= which;
            }
        });
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing the first entry of R.array.jenis_kelamin clears the field. The submit
                // check then reports gender as missing.
                if (WHICHJK == 0) {
                    JENIS_KELAMIN.setText("");
                }else {
                    JENIS_KELAMIN.setText(VALUE_JKELAMIN);
                }
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();

    }

    /**
     * Runs only for touches that no view consumed, such as taps on empty space. It hides the
     * keyboard for whichever view has focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(),0);
        }
        // Returns true whether or not a view had focus, marking the touch as handled.
        return true;
    }

    /**
     * Fills tgl_ayah, while lahir_ayah is a separate field that the date picker never writes.
     */
    public void setLahirAyah(View view) {
         showDate(tgl_ayah);
    }

    /**
     * Used for both the father's and the mother's date field. The picker opens at
     * today's date.
     */
    private void showDate(final EditText tgl) {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayofMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so adding one gives the calendar month. Month
                // index 2, for example, becomes 3. Day and month are not zero-padded here, so the
                // string can have single digits.
                String date = year+"-"+(month + 1)+"-"+dayOfMonth;
                // The parse turns the unpadded text into a Date only so setDate can reformat it. A
                // ParseException is only printed and leaves the field unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dateS = sdf.parse(date);
                    setDate(dateS,tgl);
                } catch (ParseException e) {

                    e.printStackTrace();
                }

            }
        }, year, month, dayofMonth);
        datePickerDialog.getDatePicker();
        datePickerDialog.show();


    }

    /**
     * Writes the date as a two-digit day, the month abbreviation in the device's default locale
     * and a four-digit year, separated by spaces.
     */
    private void setDate(Date dateS, EditText tgl) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        String dates = sdf.format(dateS);
        tgl.setText(dates);
    }

    /**
     * Same flow as setLahirAyah, but the result goes into tgl_ibu.
     */
    public void setTanggalIbu(View view) {
        showDate(tgl_ibu);
    }
}
