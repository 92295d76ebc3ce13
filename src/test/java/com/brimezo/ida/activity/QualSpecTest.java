/*
 * Drives the QualSpec picker as RegisterActivity opens it for qualifications and specialities. The
 * choices come from the MemberApiStub into a RecyclerView. Tapping a row toggles a pick in
 * Common's shared lists, chips show the current picks, and RegisterActivity reads the lists back
 * when it resumes. The same RegisterActivity stays live throughout, so picks made in one picker
 * are still there when the next one opens.
 */
package com.brimezo.ida.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.ida.AppTestCase;
import com.brimezo.ida.R;
import com.brimezo.ida.util.Common;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

public class QualSpecTest extends AppTestCase {

    /** Opens the picker from the registration field, as a tap on it does, and waits for the API's choices. */
    private static QualSpec pick(RegisterActivity register, int field, int choices) {
        // started consumes the intent produced by the field's click, and the picker is built from
        // that intent, so it gets whatever extras the field put in it.
        click(register, field);
        Intent intent = started(register, QualSpec.class);
        QualSpec qualSpec = Robolectric.buildActivity(QualSpec.class, intent).setup().get();
        RecyclerView list = qualSpec.findViewById(R.id.QualSpecRv);
        // The choices arrive from the API on another thread. The list is laid out only once the
        // adapter holds the expected count, because a RecyclerView creates row views only during
        // layout.
        waitFor(() -> list.getAdapter().getItemCount() == choices);
        layOut(list);
        return qualSpec;
    }

    /**
     * Reads the laid-out child views, so only rows that fit in the 1080x1920 layout are seen.
     */
    private static List<String> rows(QualSpec qualSpec) {
        RecyclerView list = qualSpec.findViewById(R.id.QualSpecRv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.item));
        }
        return rows;
    }

    /**
     * A row is found by the index of its text among the children, which works because the children
     * are in the order that rows reads them.
     */
    private static void tap(QualSpec qualSpec, String row) {
        RecyclerView list = qualSpec.findViewById(R.id.QualSpecRv);
        list.getChildAt(rows(qualSpec).indexOf(row)).findViewById(R.id.item).performClick();
    }

    @Test
    public void picksFromTheApisChoicesShowInRegistrationAndATapOrAChipRemovesOne() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();

        QualSpec qualifications = pick(register, R.id.edtQualification, 3);
        assertEquals(List.of("BDS", "MDS", "Other"), rows(qualifications));
        // MDS is tapped twice, which toggles it on and then off, so BDS and Other remain picked.
        tap(qualifications, "BDS");
        tap(qualifications, "MDS");
        tap(qualifications, "MDS");
        tap(qualifications, "Other");
        // findViewById on the list returns the first check mark found in the list, and it is
        // visible for a picked row.
        assertEquals(View.VISIBLE, qualifications.findViewById(R.id.QualSpecRv).findViewById(R.id.isCheck).getVisibility());
        // RoboMenuItem carries the done id into onOptionsItemSelected, and handling it finishes
        // the picker.
        qualifications.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        assertEquals(true, qualifications.isFinishing());

        QualSpec again = pick(register, R.id.edtQualification, 3);
        ChipGroup chips = again.findViewById(R.id.chipGroup);
        // The reopened picker rebuilds its chips from Common.qualificationArrayList, one chip per
        // pick: BDS and Other.
        assertEquals(2, chips.getChildCount());
        Chip bds = (Chip) chips.getChildAt(0);
        assertEquals("BDS", bds.getText().toString());
        // Closing a chip also removes that pick from the shared list, leaving only Other.
        bds.performCloseIconClick();
        assertEquals(1, chips.getChildCount());
        assertEquals("Other", Common.qualificationArrayList.get(0).getName());
        assertEquals(1, Common.qualificationArrayList.size());

        QualSpec specialities = pick(register, R.id.edtSpeciality, 3);
        tap(specialities, "Periodontics");
        // The picked speciality keeps the category id that the API gave for that choice.
        assertEquals("12", Common.specialityModelArrayList.get(0).getCategory());

        // pause and resume make RegisterActivity read the lists again. Each field then shows its
        // picks with a comma after each one. The Other qualification reveals its extra field,
        // while the speciality's extra field stays hidden.
        controller.pause().resume();
        assertEquals("Other,", text(register.getWindow().getDecorView(), R.id.edtQualification));
        assertEquals(View.VISIBLE, register.findViewById(R.id.edtQualOther).getVisibility());
        assertEquals("Periodontics,", text(register.getWindow().getDecorView(), R.id.edtSpeciality));
        assertEquals(View.GONE, register.findViewById(R.id.edtspecialityOther).getVisibility());
    }
}
