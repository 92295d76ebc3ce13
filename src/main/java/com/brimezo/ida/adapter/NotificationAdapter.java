/*
 * Binds a list of stored notifications to RecyclerView rows that show a title, a body and an
 * optional large image loaded with Glide. Tapping a row's cancel icon copies that notification's
 * id into the adapter's id field and starts a DeleteNotification task that captures it and deletes
 * the database row off the main thread. It then removes the item from the in-memory list and
 * refreshes the view. The list given to the constructor is the same object that remove is called
 * on, so the caller's list shrinks too.
 */
package com.brimezo.ida.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brimezo.ida.R;
import com.brimezo.ida.database.databaseclient.DatabaseClient;
import com.brimezo.ida.model.Notification;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    Context context;
    List<Notification> notifications;
    TextView title, description;
    ImageView bigPicture;
    /**
     * Holds the id of the last cancelled notification; each DeleteNotification takes it when it is
     * made.
     */
    int id;


    public NotificationAdapter(Context context, List<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_notification, viewGroup, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationAdapter.NotificationViewHolder holder, final int position) {
        holder.title.setText(notifications.get(position).getTitle());
        holder.description.setText(notifications.get(position).getBody());
        // A null picture hides the image view; setting VISIBLE in the other branch is needed
        // because a recycled holder may still be GONE from an earlier row.
        if (notifications.get(position).getBigPicture()==null){
            holder.bigPicture.setVisibility(View.GONE);
        }
        else {
            holder.bigPicture.setVisibility(View.VISIBLE);
            Glide.with(context).load(notifications.get(position).getBigPicture()).into(holder.bigPicture);
        }
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read before the item is removed two lines below, since removal shifts
                // later items and this position would then point at another notification.
                id=notifications.get(position).getId();
                // execute returns at once, so the database delete may finish after the list update
                // below.
                new DeleteNotification().execute();
                notifications.remove(position);
                // notifyDataSetChanged rebinds every visible row, so each cancel listener is set
                // again with positions that match the shortened list.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        ImageView bigPicture,iv_cancel;
        TextView title, description;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            bigPicture = itemView.findViewById(R.id.iv_image);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Runs the database delete off the main thread for the id that was cancelled when it was made,
     * so a later cancel can't change which row it deletes.
     */
    class DeleteNotification extends AsyncTask<Void, Void, Void> {
        private final int id = NotificationAdapter.this.id;

        @Override
        protected Void doInBackground(Void... voids) {
            DatabaseClient.getInstance(context).getIdaDatabase().notificationDao().deleteById(id);
            return null;
        }

    }
}
