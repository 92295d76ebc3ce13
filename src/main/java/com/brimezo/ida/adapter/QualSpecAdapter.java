/*
 * Shows a selectable list of qualification or speciality names, chosen by the type string
 * "qualification" or "speciality". Each row's check mark follows the item's isSelected flag.
 * Tapping the name flips that flag and tells the CheckListener whether anything is selected. It
 * also keeps the shared Common lists in step, appending a Qualification or SpecialityModel on
 * select and calling QualSpec.removeSaved on clear. getSelected scans the whole list for flagged
 * items.
 */
package com.brimezo.ida.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.ida.R;
import com.brimezo.ida.activity.QualSpec;
import com.brimezo.ida.listener.CheckListener;
import com.brimezo.ida.model.QualSpecModel;
import com.brimezo.ida.model.Qualification;
import com.brimezo.ida.model.SpecialityModel;
import com.brimezo.ida.util.Common;

import java.util.ArrayList;
import java.util.List;

public class QualSpecAdapter extends RecyclerView.Adapter<QualSpecAdapter.QualViewHolder> {
    Context context;
    ArrayList<QualSpecModel> list;
    /**
     * Compared with equals against the two literal strings; any other value still toggles the flag
     * but adds nothing to Common, and a null type throws when a row is bound.
     */
    String type;
    CheckListener checkListener;


    public QualSpecAdapter(Context context, ArrayList<QualSpecModel> list, CheckListener checkListener, String type) {
        this.context = context;
        this.list = list;
        this.checkListener = checkListener;
        this.type = type;


    }

    @Override
    public QualViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.spec_item, viewGroup, false);
        return new QualViewHolder(v);
    }

    @Override
    public void onBindViewHolder(QualViewHolder qualViewHolder, int i) {
        qualViewHolder.bindData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Builds a new list on each call by walking every item, so the cost grows with the list size;
     * an empty result means nothing is selected.
     */
    public List<QualSpecModel> getSelected() {
        List<QualSpecModel> selected = new ArrayList<>();
        for (QualSpecModel item : list) {
            if (item.isSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    public class QualViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ConstraintLayout constraintLayout;
        ImageView imageSelected;


        public QualViewHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraint);
            tvName = itemView.findViewById(R.id.item);
            imageSelected = itemView.findViewById(R.id.isCheck);


        }

        void bindData(final QualSpecModel qualSpecModel) {
            tvName.setText(qualSpecModel.getName());
            // Visibility is set on every bind because holders are reused and could still show the
            // mark of the item bound before.
            if (qualSpecModel.isSelected) {
                imageSelected.setVisibility(View.VISIBLE);
            } else {
                imageSelected.setVisibility(View.GONE);
            }
            if (type.equals("qualification")) {
                for (int i = 0; i < Common.qualificationArrayList.size(); i++) {
                    if (qualSpecModel.isSelected) {
                        imageSelected.setVisibility(View.VISIBLE);
                    } else {
                        imageSelected.setVisibility(View.GONE);
                    }
                }

            } else if (type.equals("speciality")) {
                for (int i = 0; i < Common.specialityModelArrayList.size(); i++) {
                    if (qualSpecModel.isSelected) {
                        imageSelected.setVisibility(View.VISIBLE);
                    } else {
                        imageSelected.setVisibility(View.GONE);
                    }
                }
            }

            // Toggles selection; a newly selected item is also added to the shared list for its type
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name;
                    // The flag and the check mark change together, so the row and getSelected
                    // agree before the listener is told.
                    if (qualSpecModel.isSelected) {
                        imageSelected.setVisibility(View.GONE);
                        qualSpecModel.isSelected = false;
                        // The listener receives false only when the last selection is cleared.
                        // Clearing an item removes it from the shared Common list, as its chip does.
                        if (getSelected().size() == 0) {
                            // With two items selected, clearing one leaves getSelected at size 1
                            // and sends nothing; clearing the second gives size 0 and sends false.
                            checkListener.onCheckListener(false);
                        }
                        QualSpec.removeSaved(type, qualSpecModel.getName());

                    } else {
                        imageSelected.setVisibility(View.VISIBLE);
                        qualSpecModel.isSelected = true;
                        // Called on every selection, not only the first, so the listener may
                        // receive true several times in a row.
                        checkListener.onCheckListener(true);
                        if (type.equals("qualification")) {
                            // Reads the item at the holder's current adapter position, which is
                            // the same object bound as qualSpecModel while the list is unchanged.
                            name = list.get(getAdapterPosition()).getName();
                            String id = list.get(getAdapterPosition()).getCategoryid();
                            // An entry is appended on each selection; clearing the item removes it.
                            Common.qualificationArrayList.add(new Qualification(name, id));

                        } else if (type.equals("speciality")) {
                            name = list.get(getAdapterPosition()).getName();
                            // The category id is stored next to the name, the same way the
                            // qualification branch builds its entry.
                            String id = list.get(getAdapterPosition()).getCategoryid();

                            Common.specialityModelArrayList.add(new SpecialityModel(name, id));

                        }

                    }
                }
            });

        }


    }
}
