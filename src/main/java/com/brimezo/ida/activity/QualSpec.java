/*
 * Lets the user pick qualifications or specialities; the Common.qualspec extra chooses which, and
 * it must be exactly "qualification" or "speciality" for the chips and saved lists to be used.
 * Picks already saved in Common's static lists appear as removable chips. The full list of choices
 * is fetched with a Volley POST, parsed into QualSpecModel rows and shown in a RecyclerView
 * through QualSpecAdapter. Closing a chip removes it and its saved entry through removeSaved, and
 * the done menu item finishes the screen.
 */
package com.brimezo.ida.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.brimezo.ida.R;
import com.brimezo.ida.adapter.QualSpecAdapter;
import com.brimezo.ida.listener.CheckListener;
import com.brimezo.ida.model.QualSpecModel;
import com.brimezo.ida.model.Qualification;
import com.brimezo.ida.model.SpecialityModel;
import com.brimezo.ida.util.CheckInternet;
import com.brimezo.ida.util.Common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualSpec extends AppCompatActivity implements CheckListener, View.OnClickListener {

    /**
     * Either "qualification" or "speciality". It picks the JSON block to read and the Common list
     * to use, and it must not be null, because equals is called on it.
     */
    String qualspec;
    RecyclerView recyclerView;
    RequestQueue queue;
    /**
     * Shared with the adapter: getData fills this same list and then tells the adapter to redraw.
     */
    ArrayList<QualSpecModel> arrayList = new ArrayList<>();
    QualSpecAdapter adapter;
    ConstraintLayout constraintLayout;
    CheckInternet checkInternet;

    ChipGroup chipGroup;
    Chip chip;
    LayoutInflater inflater;
    Chip chipItem;
    private static final String TAG = "QualSpec";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qual_spec);

        Toolbar toolbar = findViewById(R.id.toolbar);
        constraintLayout = findViewById(R.id.constraint);

        qualspec = getIntent().getStringExtra(Common.qualspec);
        // The request starts before the adapter exists. Volley posts its callbacks to the main
        // thread, which cannot run them until onCreate returns, and by then adapter is set.
        queue = Volley.newRequestQueue(this);
        checkInternet = new CheckInternet(this);

        if (checkInternet.isConnected()){
            getData();
        }else {
            Snackbar.make(constraintLayout,"No Internet Connection",Snackbar.LENGTH_SHORT).show();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(qualspec);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.QualSpecRv);
        chipGroup = findViewById(R.id.chipGroup);
        inflater = LayoutInflater.from(this);


        // Adds one chip per saved qualification, with the name as its text and the category id as
        // its tag. The group is made visible only inside the loop, so with no saved entries it
        // keeps the visibility set in the layout.
        if (qualspec.equals("qualification")) {
            for (int i = 0; i < Common.qualificationArrayList.size(); i++) {
                chipGroup.setVisibility(View.VISIBLE);
                String name = Common.qualificationArrayList.get(i).getName();
                String categoryId = Common.qualificationArrayList.get(i).getCategoryid();
                // Inflated without a parent; addView below attaches it to the group.
                chip =  (Chip) inflater.inflate(R.layout.chip_item,null);
                chip.setText(name);
                chip.setTag(categoryId);
                chip.setOnCloseIconClickListener(this);
                chipGroup.addView(chip);
            }
        }else if (qualspec.equals("speciality")){
            for (int i = 0; i <Common. specialityModelArrayList.size(); i++){

                chipGroup.setVisibility(View.VISIBLE);
                String name = Common.specialityModelArrayList.get(i).getName();
                String categoryId = Common.specialityModelArrayList.get(i).getCategory();
                chip =  (Chip) inflater.inflate(R.layout.chip_item,null);
                chip.setText(name);
                // The close icon routes to onClick, which drops the chip and its saved entry.
                chip.setOnCloseIconClickListener(this);
                chip.setTag(categoryId);
                chipGroup.addView(chip);
            }
        }



        adapter = new QualSpecAdapter(this,arrayList,this,qualspec);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Whatever the adapter reports as selected at this point is appended to the matching
        // Common list without checking for an existing entry of the same name. removeSaved later
        // drops every entry with that name at once.
        List<QualSpecModel> list = adapter.getSelected();

        if (qualspec.equals("qualification")){
            for (int i = 0; i < list.size(); i++){
                String name = list.get(i).getName();
                String categoryId = list.get(i).getCategoryid();
                Common.qualificationArrayList.add(new Qualification(name,categoryId));
            }
        }else if (qualspec.equals("speciality")){
            for (int i = 0; i < list.size(); i++){
                String name = list.get(i).getName();
                String categoryId = list.get(i).getCategoryid();
                Common.specialityModelArrayList.add(new SpecialityModel(name,categoryId));
            }
        }



    }



    /**
     * Clears the rows first, so each call starts from an empty list before the response refills
     * it.
     */
    private void getData() {
        arrayList.clear();

        // Posts to the getquali_spec route without body parameters, because getParams is not
        // overridden.
        StringRequest request = new StringRequest(
                Request.Method.POST,
                Common.webRouteUrl + "getquali_spec",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply nests JSON inside strings. root is a string holding an
                            // object, and that object's subroot is a string holding an array. Each
                            // array element has a keyvalue, and only the element whose keyvalue
                            // equals qualspec is read. That element's detail is a string holding
                            // an object, and its own detail string holds the array of categoryid
                            // and Name rows.
                            JSONObject jsonObject = new JSONObject(response);
                            String root = jsonObject.getString("root");
                            JSONObject jsonObject1 = new JSONObject(root);
                            String subroot = jsonObject1.getString("subroot");

                            JSONArray subrootObject = new JSONArray(subroot);

                            for (int i = 0; i < subrootObject.length(); i++) {
                                JSONObject object = subrootObject.getJSONObject(i);
                                String key = object.getString("keyvalue");

                                // Example: with qualspec "speciality", an element whose keyvalue
                                // is "qualification" is skipped, and the one keyed "speciality"
                                // adds one QualSpecModel per row in its detail array.
                                if (key.equals(qualspec)) {
                                    String detail = object.getString("detail");
                                    JSONObject jsonObject2 = new JSONObject(detail);
                                    String detailString = jsonObject2.getString("detail");
                                    JSONArray detailArray = new JSONArray(detailString);

                                    for (int d = 0; d < detailArray.length(); d++){
                                        JSONObject detailObject = detailArray.getJSONObject(d);
                                        String categoryid = detailObject.getString("categoryid");
                                        String name = detailObject.getString("Name");

                                        // Built with the category id first and the name second.
                                        QualSpecModel model = new QualSpecModel(categoryid, name);
                                        arrayList.add(model);
                                    }
                                }else if (key.equals(qualspec)){
                                    String detail = object.getString("detail");
                                    JSONObject jsonObject2 = new JSONObject(detail);
                                    String detailString = jsonObject2.getString("detail");
                                    JSONArray detailArray = new JSONArray(detailString);

                                    for (int d = 0; d < detailArray.length(); d++){
                                        JSONObject detailObject = detailArray.getJSONObject(d);
                                        String categoryid = detailObject.getString("categoryid");
                                        String name = detailObject.getString("Name");

                                        QualSpecModel model = new QualSpecModel(categoryid, name);
                                        arrayList.add(model);
                                    }
                                }
                                // Runs once per subroot element, whether it matched or not, so the
                                // list redraws as rows are added.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // A malformed entry stops parsing, and items added before it stay in
                            // the list; the user is told why the list is short.
                            e.printStackTrace();
                            Toast.makeText(QualSpec.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure only shows Volley's message. The list stays empty
                // because getData cleared it before sending.
                Toast.makeText(QualSpec.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        queue.add(request);

    }




    @Override
    public void onCheckListener(Boolean check) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.spec_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The saved picks live in Common's static lists, which outlast this activity, so done only
        // has to finish the screen.
        if (item.getItemId() == R.id.done){
            finish();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Only chips register this activity as a click listener, through their close icons, so the
        // cast holds.
        Chip chip = (Chip) view;
        chipGroup.removeView(chip);
        // Matches the saved entry by the chip's visible name, not by the category id kept in its
        // tag.
        removeSaved(qualspec, (String) chip.getText());
    }

    /**
     * Removes every saved entry of the given type with this name from Common's list. The chip's
     * close icon and clearing a row of the list both go through here.
     */
    public static void removeSaved(String qualspec, String name) {
        // Any qualspec value other than these two leaves both lists untouched.
        if (qualspec.equals("qualification")){
            Iterator<Qualification> iterator = Common.qualificationArrayList.iterator();
            while (iterator.hasNext()){
                Qualification item = iterator.next();
                if (item.getName().equals(name)){
                    // Removing through the iterator keeps the loop valid; calling remove on the
                    // list during a for-each would throw ConcurrentModificationException.
                    iterator.remove();
                }
            }

        }else if (qualspec.equals("speciality")){
            Iterator<SpecialityModel> iterator = Common.specialityModelArrayList.iterator();
            while (iterator.hasNext()){
                SpecialityModel item = iterator.next();
                if (item.getName().equals(name)){
                    iterator.remove();
                }
            }
        }

    }
}
