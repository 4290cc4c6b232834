package com.mobile.banglarbhumi.third;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

/**
 * Fragment that lists the sheets to select from
 */
public class search2Fragment extends Fragment {

    @BindView(R.id.village)
    TextView village;
    @BindView(R.id.tahsil)
    TextView tahsil;
    @BindView(R.id.jilha)
    TextView jilha;
    @BindView(R.id.categoryList)
    RecyclerView categoryList;

    /**
     * onAttach sets this to the host activity. Clicks on a row call it.
     */
    private SheetSelectListener listener;

    /**
     * This interface is implemented by the host activity,
     * called when a sheet is selected
     */
    public interface SheetSelectListener {

        void onSheetSelected(int pos);
    }

    int searchType = 1;

    /**
     * Marks the search screen as current
     */
    @Override
    public void onResume() {
        super.onResume();

        Main3Activity.currentFragment = "searchFragment";
    }

    /**
     * Shows the location labels and fills the sheet list
     *
     * @param view               view created
     * @param savedInstanceState saved state, if any
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        jilha.setText(Main3Activity.districtName);
        tahsil.setText(Main3Activity.blockName);
        village.setText(Main3Activity.mouzaName);

        // This declares that the list's own size does not depend on the adapter contents, so item
        // changes skip a full re-layout.
        categoryList.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false);
        categoryList.setLayoutManager(linearLayoutManager);
        // The adapter keeps no copy of the sheets and reads Main3Activity.sheetNoList on every call.
        // That list must be filled before this view is created.
        categoryList.setAdapter(new SheetAdapter());
    }

    /**
     * Sets the host activity as listener
     *
     * @param context the host activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This throws ClassCastException if the host activity does not implement
        // SheetSelectListener.
        listener = (SheetSelectListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_search2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Adapter that shows one row per sheet
     */
    public class SheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class SheetHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            ConstraintLayout rowLayout;
            TextView numberText;

            public SheetHolder(View convertView) {
                super(convertView);

                titleText = convertView.findViewById(R.id.titleText);
                rowLayout = convertView.findViewById(R.id.rowLayout);
                numberText = convertView.findViewById(R.id.numberText);
            }
        }

        public class HeaderHolder extends RecyclerView.ViewHolder {
            LinearLayout headerLayout;

            HeaderHolder(View view) {
                super(view);
                headerLayout = view.findViewById(R.id.headerLayout);
            }
        }

        @Override
        public int getItemCount() {
            // There is one row per entry in sheetNoList. An empty list shows no rows.
            return Main3Activity.sheetNoList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // This always returns 0, so onCreateViewHolder always inflates row_field and the cast
            // in onBindViewHolder holds.
            return 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            getItemViewType(position);
            final SheetHolder holder1 = (SheetHolder) holder;

            holder1.titleText.setText("Sheet - " + Main3Activity.sheetNoList.get(position).getCode());
            // Numbering is 1-based: position 0 shows "1)", position 4 shows "5)".
            holder1.numberText.setText((position + 1) + ")");

            holder1.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is used here. Main3Activity.sheetNo is
                    // set before the listener runs, so the host already has the chosen sheet
                    // number.
                    Main3Activity.sheetNo = Main3Activity.sheetNoList.get(position).getCode();

                    listener.onSheetSelected(position);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1 gives the header layout. Any other type gives a sheet row.
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content_header, parent, false);
                return new HeaderHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_field, parent, false);
                return new SheetHolder(view);
            }
        }
    }
}
