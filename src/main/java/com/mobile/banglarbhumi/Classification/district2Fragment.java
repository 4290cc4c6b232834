/*
 * Shows the districts in ClassificationActivity's static districts list as a numbered, tappable
 * list and reports taps to the hosting activity. The host must implement DistrictClickListener,
 * because onAttach casts the context to it, and the listener is dropped again in onDetach.
 * ButterKnife binds categoryList in onCreateView, onViewCreated then wires the adapter, and
 * onResume records this screen's name in ClassificationActivity.currentFragment. On a tap the
 * adapter first stores the row's shown text in ClassificationActivity.selectedDistrict and then
 * calls onDistrictClicked with the row index.
 */
package com.mobile.banglarbhumi.Classification;

import model.District;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobile.banglarbhumi.LinearLayoutManagerWrapper;
import com.mobile.banglarbhumi.R;

public class district2Fragment extends Fragment {

    int position = 0;
    @BindView(R.id.categoryList)
    RecyclerView categoryList;
    Context context;

    private DistrictClickListener listener;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the static field always names the list screen shown most
        // recently.
        ClassificationActivity.currentFragment = "districtFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tells RecyclerView that item changes will not resize the list itself, so it can skip a
        // full relayout.
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // The adapter keeps no copy of the data; it reads ClassificationActivity.districts at
        // count and bind time, so that list must be filled before this list lays out.
        this.categoryList.setAdapter(new DistrictAdapter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement DistrictClickListener.
        this.listener = (DistrictClickListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_districts2, viewGroup, false);
        // Binding must come right after inflation, so categoryList is set before onViewCreated
        // uses it.
        ButterKnife.bind(this, inflate);
        this.position = 0;
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment no longer holds a reference to the activity.
        this.listener = null;
        this.context = null;
    }

    public interface DistrictClickListener {
        void onDistrictClicked(int position);
    }

    /**
     * Each row is one entry of ClassificationActivity.districts, at the same index.
     */
    public class DistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public DistrictAdapter() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
            getItemViewType(i);
            // This cast holds because getItemViewType returns 0 for every row, so
            // onCreateViewHolder only ever builds ItemViewHolder.
            final ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
            // languageType 2 picks the English name, 3 the Hindi one, and any other value the
            // Bengali one. The code is appended in brackets, e.g. name "Alpha" with code 7 shows
            // "Alpha [ 7 ]".
            if (ClassificationActivity.languageType == 2) {
                itemViewHolder.title.setText(((District) ClassificationActivity.districts.get(i)).getEnglishName() + " [ " + ((District) ClassificationActivity.districts.get(i)).getCode() + " ]");
            } else if (ClassificationActivity.languageType == 3) {
                itemViewHolder.title.setText(((District) ClassificationActivity.districts.get(i)).getHindiName() + " [ " + ((District) ClassificationActivity.districts.get(i)).getCode() + " ]");
            } else {
                itemViewHolder.title.setText(((District) ClassificationActivity.districts.get(i)).getBengaliName() + " [ " + ((District) ClassificationActivity.districts.get(i)).getCode() + " ]");
            }
            // Numbers start at 1: the row at index 0 shows "1)" and the row at index 4 shows "5)".
            itemViewHolder.number.setText((i + 1) + ")");
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the full shown text, bracketed code included, for example "Alpha [ 7
                    // ]"; tahsil2Fragment later puts it in its jilha header.
                    ClassificationActivity.selectedDistrict = itemViewHolder.title.getText().toString();
                    // Passes the index captured when this row was bound, which matches the
                    // position in ClassificationActivity.districts.
                    district2Fragment.this.listener.onDistrictClicked(i);
                }
            });
        }

        @Override
        public int getItemViewType(int i) {
            // Every row has type 0, so onCreateViewHolder never takes its header branch here.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate;
            if (i == 1) {
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item_header, viewGroup, false);
                return new HeaderViewHolder(inflate);
            }
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_item, viewGroup, false);
            return new ItemViewHolder(inflate);
        }

        /**
         * Caches the title, number and row layout once per holder, so rebinding a recycled row
         * does no further lookups.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout itemLayout;
            TextView number;
            TextView title;

            public ItemViewHolder(View view) {
                super(view);
                this.title = (TextView) view.findViewById(R.id.title);
                this.itemLayout = (ConstraintLayout) view.findViewById(R.id.item_layout);
                this.number = (TextView) view.findViewById(R.id.number);
            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;

            HeaderViewHolder(View view) {
                super(view);
                this.container = (LinearLayout) view.findViewById(R.id.header_container);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the static list, so it must be non-null whenever the list asks for
            // it.
            return ClassificationActivity.districts.size();
        }
    }
}
