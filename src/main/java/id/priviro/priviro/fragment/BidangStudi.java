package id.priviro.priviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.priviro.priviro.R;
import id.priviro.priviro.activity.Pendaftaran;

import java.util.Arrays;

/**
 * Bottom sheet that lists the entries of R.array.bidang_studi. Tapping one copies its text into
 * the BSTUDI field of its Pendaftaran and closes the sheet, so each opening yields at most one pick.
 */
public class BidangStudi extends BottomSheetDialogFragment {

    String BIDANGSTUDI = "";
    @BindView(R.id.list_bidang_studi)
    ListView BIDANG_STUDI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_bidang_studi, container, false);
        ButterKnife.bind(this, fragment);
        String[] studi = this.getResources().getStringArray(R.array.bidang_studi);
        Arrays.asList(studi);
        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.bidang_studi, studi);
        BIDANG_STUDI.setAdapter(adapter);
        BIDANG_STUDI.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                BIDANGSTUDI = (parent.getItemAtPosition(position).toString());
                // The sheet is only shown by Pendaftaran, so its activity is one.
                ((Pendaftaran) getActivity()).BSTUDI.setText(BIDANGSTUDI);
                dismiss();
            }
        });
        return fragment;
    }
}
