/*
 * Runs as a WorkManager job that drops one geofence, named by the request id passed in the input
 * data under "id". doWork hands that id to removeGeoFences. removeGeoFences asks the Play services
 * GeofencingClient, made in the constructor, to remove the fence and reports the outcome on the
 * main thread through a log line and, on success, a toast. The job returns success as soon as the
 * removal is requested, without waiting for its result.
 */
package com.evrilor.winkndrink.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class GeoFancingTimeWorkManager extends Worker {
    String TAG = GeoFancingTimeWorkManager.class.getSimpleName();
    Context mContext;
    private GeofencingClient geofencingClient;
    /**
     * Built on first use by getGeofencePendingIntent and reused after that.
     */
    private PendingIntent mGeofencePendingIntent;

    public GeoFancingTimeWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        geofencingClient = LocationServices.getGeofencingClient(context);
    }


    @NonNull
    @Override
    public Result doWork() {
        Log.e(TAG, "doWork: ");
        // Only the "id" key of the input data is read, and it becomes the single entry of the
        // removal list.
        removeGeoFences(getInputData().getString("id"));
        return Result.success();
    }

    private void removeGeoFences(final String geo_share_id) {
        List<String> myRemoveGeoFences = new ArrayList<>();
        myRemoveGeoFences.add(geo_share_id);
        Task<Void> task = geofencingClient.removeGeofences(myRemoveGeoFences);
        // Listeners run on the main executor because Toast needs a thread with a Looper, which the
        // worker's background thread does not have.
        Executor executor = ContextCompat.getMainExecutor(mContext);
        task.addOnSuccessListener(executor, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e(TAG, "onSuccess: ");
                Toast.makeText(mContext, "remove geofance", Toast.LENGTH_SHORT).show();
            }


        }).addOnFailureListener(executor, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e(TAG, "onFailure: ");
            }
        });
    }

    /**
     * Returns the cached PendingIntent on every later call. FLAG_IMMUTABLE stops senders from
     * filling in the intent, and FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
     */
    private PendingIntent getGeofencePendingIntent() {
        Log.d(TAG, "getGeofencePendingIntent()");
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(mContext, GeofenceBroadcastReceiver.class);
        mGeofencePendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return mGeofencePendingIntent;
    }


    @Override
    public void onStopped() {
        super.onStopped();
        Log.e("BackgroundWorker", "onStopped: ");
    }

    private void displayNotification(String title, String message) {

    }
}
