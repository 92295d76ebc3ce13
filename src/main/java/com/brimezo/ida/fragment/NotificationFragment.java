/*
 * Shows the notifications kept in the app's local database as a vertical list. onCreateView
 * inflates the layout, finds the list and an icon, then starts getNotificationTask. The task reads
 * every stored notification off the main thread. Its onPostExecute runs on the UI thread, hides
 * the icon when there is at least one notification, and attaches a new adapter and layout manager
 * to the list.
 */
package com.brimezo.ida.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.ida.R;
import com.brimezo.ida.adapter.NotificationAdapter;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment {
    private static NotificationFragment instance;
    RecyclerView recyclerview;
    ArrayList<String> data;
    RecyclerView.LayoutManager mLayoutManager;
    NotificationAdapter adapter;
    List<Notification> notificationList = new ArrayList<>();
    ImageView imageView;
    int id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification2, container, false);
        recyclerview = view.findViewById(R.id.notificationRV);
        imageView = view.findViewById(R.id.notificationIcon);
        // The query starts each time the view is created, so the list is reloaded whenever the
        // fragment's view is rebuilt.
        new getNotificationTask().execute();
        setHasOptionsMenu(true);
        return view;

    }

    /**
     * Inner, not static, so it can write the enclosing fragment's notificationList, adapter and
     * views.
     */
    class getNotificationTask extends AsyncTask<Void, Void, List<Notification>> {
        @Override
        protected List<Notification> doInBackground(Void... ignored) {
            // Runs on a background thread; the result is kept in the fragment's field and also
            // handed to onPostExecute.
            notificationList = DatabaseClient
                    .getInstance(getContext())
                    .getIdaDatabase()
                    .notificationDao()
                    .getAllNotification();
            return notificationList;
        }
        @Override
        protected void onPostExecute(List<Notification> notificationList) {
            super.onPostExecute(notificationList);
            // Views may only be touched on the UI thread
            if (!notificationList.isEmpty()) {
                imageView.setVisibility(View.INVISIBLE);
            }
            adapter = new NotificationAdapter(getContext(), notificationList);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerview.setLayoutManager(manager);
            recyclerview.setHasFixedSize(true);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
