/*
 * Shows the district list in a RecyclerView whose rows are read at bind time from static
 * Main2Activity fields: districts supplies the entries and selectedLanguage picks which name each
 * row shows. A tap first stores the shown name in Main2Activity.districtName and then notifies the
 * host. The host is cast to OnItemClickListener in onAttach and released in onDetach, so it is
 * reachable only while the fragment is attached.
 */
package com.mobile.banglarbhumi.second;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

import model.District;

/**
 * Lists Main2Activity.districts and reports the tapped row index to the host, which must
 * implement OnItemClickListener.
 */
public class district2Fragment extends Fragment {
    @BindView(2131296388)
    RecyclerView categoryList;
    private OnItemClickListener clickListener;
    Context context;
    int selectedPosition = 0;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes this screen's tag into the static Main2Activity.currentFragment each time this
        // override runs.
        Main2Activity.currentFragment = "districtFragment";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView's own size does not depend on its content, so item changes need not
        // trigger a relayout of the list itself.
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        this.categoryList.setAdapter(new CategoryAdapter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement OnItemClickListener.
        this.clickListener = (OnItemClickListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_district_files2, container, false);
        ButterKnife.bind(this, view);
        this.selectedPosition = 0;
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After this, no host is reachable from a row's click handler.
        this.clickListener = null;
        this.context = null;
    }

    /**
     * Holds no data of its own: the count and each row come from Main2Activity.districts when
     * asked, so the list must be filled before binding, and later changes show only after the
     * adapter is notified.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            TextView number;
            ConstraintLayout row;
            TextView title;

            public CategoryViewHolder(View v) {
                super(v);
                this.title = (TextView) v.findViewById(R.id.title);
                this.row = (ConstraintLayout) v.findViewById(R.id.row);
                this.number = (TextView) v.findViewById(R.id.number);
            }
        }

        public class SeparatorViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;

            SeparatorViewHolder(View v) {
                super(v);
                this.container = (LinearLayout) v.findViewById(R.id.ads_container);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new SeparatorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_separator, parent, false));
            }
            return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dist_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            getItemViewType(position);
            // The cast holds because getItemViewType returns 0 for every position, so
            // onCreateViewHolder always builds a CategoryViewHolder.
            final CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            // Show the district name in the selected language
            if (Main2Activity.selectedLanguage == 2) {
                // Value 2 gives Bengali, 3 gives Hindi, and any other value falls to the English
                // name in the last branch.
                viewHolder.title.setText(((District) Main2Activity.districts.get(position)).getBengaliName());
            } else if (Main2Activity.selectedLanguage == 3) {
                viewHolder.title.setText(((District) Main2Activity.districts.get(position)).getHindiName());
            } else {
                viewHolder.title.setText(((District) Main2Activity.districts.get(position)).getEnglishName());
            }
            // Numbering is one-based: position 0 shows "1)" and position 4 shows "5)".
            viewHolder.number.setText((position + 1) + ")");
            viewHolder.row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The title is read as displayed, so districtName holds the name in the
                    // language active when the row was bound; it is set before onItemClick so the
                    // host already sees it.
                    Main2Activity.districtName = viewHolder.title.getText().toString();
                    district2Fragment.this.clickListener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty districts list gives an empty screen.
            return Main2Activity.districts.size();
        }
    }
}
