/*
 * Lists the static Main2Activity.tahsils as numbered rows. Each row shows the Bengali, Hindi or
 * English name, chosen by Main2Activity.selectedLanguage. A tap writes the displayed name into
 * Main2Activity.tahsilName and then passes the row position to the host's onTahsilSelected. The
 * adapter reads the static list each time RecyclerView asks for items, so that list must be filled
 * before the view is created. The district label shows Main2Activity.districtName.
 */
package com.mobile.banglarbhumi.second;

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

/**
 * Lists the tahsils from Main2Activity.tahsils and reports the chosen position to the host,
 * which must implement TahsilListener.
 */
public class tahsil2Fragment extends Fragment {


    Context context;
    @BindView(2131296388)
    RecyclerView categoryList;
    private TahsilListener listener;
    int selectedIndex;

    @BindView(2131296581)
    TextView jilha;

    public interface TahsilListener {
        void onTahsilSelected(int position);
    }

    /**
     * Count and rows come straight from Main2Activity.tahsils. A later change to that list shows
     * only once the adapter is notified or replaced.
     */
    public class TahsilAdapter extends RecyclerView.Adapter {
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout container;

            HeaderViewHolder(View view) {
                super(view);
                this.container = (LinearLayout) view.findViewById(2131296629);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout itemLayout;
            TextView indexText;
            TextView titleText;

            public ItemViewHolder(View view) {
                super(view);
                this.titleText = (TextView) view.findViewById(2131297026);
                this.itemLayout = (ConstraintLayout) view.findViewById(2131296855);
                this.indexText = (TextView) view.findViewById(2131296907);
            }
        }

        public TahsilAdapter() {
        }

        @Override
        public int getItemViewType(int i) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return Main2Activity.tahsils.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            getItemViewType(i);
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // The display mode selects which of the item's names is shown
            if (Main2Activity.selectedLanguage == 2) {
                // A value of 2 picks getBengaliName and 3 picks getHindiName. Any other value
                // falls back to getEnglishName.
                itemViewHolder.titleText.setText(((TahsilItem) Main2Activity.tahsils.get(i)).getBengaliName());
            } else if (Main2Activity.selectedLanguage == 3) {
                itemViewHolder.titleText.setText(((TahsilItem) Main2Activity.tahsils.get(i)).getHindiName());
            } else {
                itemViewHolder.titleText.setText(((TahsilItem) Main2Activity.tahsils.get(i)).getEnglishName());
            }
            // Numbering is one-based, so position 0 shows "1)".
            itemViewHolder.indexText.setText(String.valueOf(i + 1) + ")");
            itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name is read back from the row's text, so tahsilName holds whichever
                    // language was displayed. It is set before onTahsilSelected runs, so the host
                    // sees the new value.
                    Main2Activity.tahsilName = itemViewHolder.titleText.getText().toString();
                    // The position captured at bind time indexes Main2Activity.tahsils.
                    tahsil2Fragment.this.listener.onTahsilSelected(i);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493030, viewGroup, false));
            }
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492921, viewGroup, false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Main2Activity.currentFragment = "tahsilFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.categoryList.setHasFixedSize(true);
        this.categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(), RecyclerView.VERTICAL, false));
        // A new adapter is built each time the view is created, over the current static list.
        this.categoryList.setAdapter(new TahsilAdapter());
        jilha.setText(Main2Activity.districtName);
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Throws ClassCastException if the host activity does not implement TahsilListener. Both
        // fields are cleared again in onDetach.
        this.listener = (TahsilListener) context2;
        this.context = context2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492958, viewGroup, false);
        ButterKnife.bind(this, inflate);
        this.selectedIndex = 0;
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
        this.context = null;
    }

    public tahsil2Fragment() {
        this.selectedIndex = 0;
    }
}
