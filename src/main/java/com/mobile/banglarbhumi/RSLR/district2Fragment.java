/*
 * Shows the district list as the first lookup step and reports the tapped row to the host
 * activity. Rows come straight from the static RSLRActivity.districtList and take their label
 * language from RSLRActivity.languageMode. A tap records the displayed name in
 * RSLRActivity.selectedDistrictName and passes the row position to the host's onDistrictSelected.
 * Resuming marks this fragment as current so the host's Back handling knows which screen is up.
 */
package com.mobile.banglarbhumi.RSLR;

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
    /**
     * Set from the host in onAttach and cleared in onDetach, so it is valid only while the
     * fragment is attached.
     */
    private OnDistrictSelectedListener listener;
    @BindView(R.id.categoryList)
    RecyclerView categoryList;
    Context hostContext;
    int itemCount=0;
    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including the return from a later step, so the host's Back handling
        // sees the district screen again and shows the exit ad.
        RSLRActivity.currentFragmentTag="districtFragment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoryList.setHasFixedSize(true);
            categoryList.setLayoutManager(new LinearLayoutManagerWrapper(view.getContext(),RecyclerView.VERTICAL, false));
            categoryList.setAdapter(new DistrictAdapter());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnDistrictSelectedListener; any other host makes this cast throw
        // ClassCastException at attach time.
        listener = (OnDistrictSelectedListener) context;
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_district2, container, false);
        ButterKnife.bind(this, root);
        itemCount=0;
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        hostContext = null;
    }
    public interface OnDistrictSelectedListener {
        void onDistrictSelected(int position);
    }


    public class DistrictAdapter extends RecyclerView.Adapter
    {

        @Override
        public int getItemViewType(int position) {
            // Every row reports type 0, so onCreateViewHolder always takes the item branch and the
            // DistrictViewHolder cast in onBindViewHolder holds.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_district, parent, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district, parent, false);
                return new DistrictViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            getItemViewType(position);
            final DistrictViewHolder viewHolder = (DistrictViewHolder) holder;

                   // Mode 2 shows the Bengali name and 3 the Hindi name; any other value,
                   // including 1, shows the English name.
                   if(RSLRActivity.languageMode==2) {
                        viewHolder.titleText.setText(((model.District)RSLRActivity.districtList.get(position)).getBengaliName());
                    }
                    else if(RSLRActivity.languageMode==3)
                    {
                        viewHolder.titleText.setText(((model.District)RSLRActivity.districtList.get(position)).getHindiName());
                    }
                    else
                    {
                        viewHolder.titleText.setText(((model.District)RSLRActivity.districtList.get(position)).getEnglishName());
                    }
                    // Numbering starts at one, so position 0 shows "1)".
                    viewHolder.numberText.setText((position + 1) +")");

            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored name is the text on screen, so it is in whichever language was
                    // active when the row was tapped.
                    RSLRActivity.selectedDistrictName = viewHolder.titleText.getText().toString();
                    listener.onDistrictSelected(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared static list on each call, so the row count follows the host's
            // latest reload of districts.
            return RSLRActivity.districtList.size();
        }



        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            LinearLayout headerLayout;
            HeaderViewHolder(View itemView) {
                super(itemView);
                this.headerLayout = itemView.findViewById(R.id.headerLayout);
            }
        }
        public class DistrictViewHolder extends RecyclerView.ViewHolder {
            TextView titleText,numberText;
            ConstraintLayout itemLayout;


            public DistrictViewHolder(View itemView) {
                super(itemView);
                this.titleText = itemView.findViewById(R.id.titleText);
                this.itemLayout = itemView.findViewById(R.id.itemLayout);
                this.numberText = itemView.findViewById(R.id.numberText);

            }
        }
    }
}
