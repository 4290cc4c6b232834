/*
 * Shows the tahsils in ClassificationActivity's static tahsils list as a numbered, tappable list,
 * with a jilha header showing the district picked on the previous screen. The host must implement
 * TahsilClickListener, because onAttach casts the context to it, and the listener is dropped in
 * onDetach. ButterKnife binds the views in onCreateView, onViewCreated wires the adapter and fills
 * the header, and onResume records this screen's name in ClassificationActivity.currentFragment.
 * On a tap the adapter stores the row's shown text in ClassificationActivity.selectedTahsil before
 * calling onTahsilClicked with the row index.
 */
package com.mobile.banglarbhumi.Classification;

import model.TahsilItem;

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

public class tahsil2Fragment extends Fragment {

    int position = 0;
    @BindView(R.id.categoryList)
    RecyclerView categoryList;
    @BindView(R.id.jilha)
    TextView jilha;
    Context context;

    private TahsilClickListener listener;

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the static field names the list screen shown most recently.
        ClassificationActivity.currentFragment = "tahsilFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tells RecyclerView that item changes will not resize the list itself.
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // The adapter reads ClassificationActivity.tahsils directly, so that list must be filled
        // before this list lays out.
        this.categoryList.setAdapter(new TahsilAdapter());
        // Shows the text stored when a district row was tapped, for example "Alpha [ 7 ]", code
        // included.
        this.jilha.setText(ClassificationActivity.selectedDistrict);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement TahsilClickListener.
        this.listener = (TahsilClickListener) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_tahsil2, viewGroup, false);
        // Binds categoryList and jilha right after inflation, so both are set before onViewCreated
        // uses them.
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

    public interface TahsilClickListener {
        void onTahsilClicked(int position);
    }

    /**
     * Each row is one entry of ClassificationActivity.tahsils, at the same index.
     */
    public class TahsilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public TahsilAdapter() {
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, final int i) {
            getItemViewType(i);
            // This cast holds because getItemViewType returns 0 for every row, so only
            // ItemViewHolder is ever created.
            final ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
            // languageType 2 picks the English name, 3 the Hindi one, and any other value the
            // Bengali one. The code is appended in brackets, e.g. "Beta [ 12 ]".
            if (ClassificationActivity.languageType == 2) {
                itemViewHolder.title.setText(((TahsilItem) ClassificationActivity.tahsils.get(i)).getEnglishName() + " [ " + ((TahsilItem) ClassificationActivity.tahsils.get(i)).getCode() + " ]");
            } else if (ClassificationActivity.languageType == 3) {
                itemViewHolder.title.setText(((TahsilItem) ClassificationActivity.tahsils.get(i)).getHindiName() + " [ " + ((TahsilItem) ClassificationActivity.tahsils.get(i)).getCode() + " ]");
            } else {
                itemViewHolder.title.setText(((TahsilItem) ClassificationActivity.tahsils.get(i)).getBengaliName() + " [ " + ((TahsilItem) ClassificationActivity.tahsils.get(i)).getCode() + " ]");
            }
            // Numbers are 1-based: index 0 shows "1)" and index 9 shows "10)".
            itemViewHolder.number.setText((i + 1) + ")");
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the full shown text, for example "Beta [ 12 ]"; village2Fragment
                    // shows it in its tahsil header.
                    ClassificationActivity.selectedTahsil = itemViewHolder.title.getText().toString();
                    // The index was captured at bind time and matches the position in
                    // ClassificationActivity.tahsils.
                    tahsil2Fragment.this.listener.onTahsilClicked(i);
                }
            });
        }

        @Override
        public int getItemViewType(int i) {
            // Every row has type 0, so onCreateViewHolder always builds an item row.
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
         * Caches the row's three views once, so rebinding a recycled row does no further lookups.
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
            return ClassificationActivity.tahsils.size();
        }
    }
}
