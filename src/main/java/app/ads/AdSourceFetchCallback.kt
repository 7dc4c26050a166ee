/*
 * Handles the one-time Firebase read of ad sources: each child key is a candidate, and one is
 * picked at random and stored on the manager.
 */
package app.ads

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

class AdSourceFetchCallback(val manager: AdManager, val callback: ((Boolean) -> Unit)?) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()){
            val list = ArrayList<String>()

            for (childDataSnapshot in dataSnapshot.children) {
                val key = childDataSnapshot.key.toString()
                list.add(key)
            }

            manager.adSource = list.shuffled().first()
            manager.listener?.onAdSourceReady(manager.adSource)
            Log.d(AdManager.tag, "Fetched adsource ${manager.adSource}")
        }

        callback?.invoke(dataSnapshot.exists())
        // Only a completed read disables further fetches; onCancelled falls back to admob and
        // leaves fetching enabled so it can be retried.
        manager.disabled = true
    }

    override fun onCancelled(error: DatabaseError) {
        manager.adSource = "admob"
        Log.d(AdManager.tag, "onCancelled ${error.message}")
        callback?.invoke(false)
    }
}
