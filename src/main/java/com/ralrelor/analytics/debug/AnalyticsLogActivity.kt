/*
 * Shows the events recorded by AnalyticsInterceptor in a searchable list, for debugging. onCreate
 * reads the interceptor's events once and fills an EventAdapter with them. It attaches a
 * SearchWatcher that holds that same list, and each keystroke filters it and replaces the
 * adapter's rows. Each row shows the event name and destination, its params, and a copy action
 * that puts all three on the clipboard.
 */
package com.ralrelor.analytics.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.analytics.R

class AnalyticsLogActivity : Activity() {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the interceptor is disabled, onCreate stops here, so no layout is set and the
        // screen stays empty.
        if (!AnalyticsInterceptor.isEnabled()) {
            return
        }

        setContentView(R.layout.activity_analytics_log)

        findViewById<RecyclerView>(R.id.rvLogs).apply {
            layoutManager = LinearLayoutManager(this@AnalyticsLogActivity)
            addItemDecoration(DividerItemDecoration(this@AnalyticsLogActivity, DividerItemDecoration.VERTICAL))
        }

        // Read once; the same list seeds the adapter and is the base that every search filters.
        val events = AnalyticsInterceptor.events()
        val adapter = EventAdapter().apply {
            addEvents(events)
        }
        findViewById<RecyclerView>(R.id.rvLogs).adapter = adapter

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(SearchWatcher(adapter, events))
    }

    private class SearchWatcher(
        private val adapter: EventAdapter,
        private val events: ArrayList<AnalyticsInterceptor.Event>
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Filters with a case-sensitive substring match on each event's toString; an empty or null
         * query matches all, restoring the full list. E.g. typing "Login" keeps only events whose
         * text contains "Login", not "login".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val res = events.filter {
                it.toString().contains(s?:"")
            }

            adapter.setEvents(res)
        }

    }

    class EventViewHolder(v: View) : RecyclerView.ViewHolder(v)

    class EventAdapter : RecyclerView.Adapter<EventViewHolder>() {

        private val events = arrayListOf<AnalyticsInterceptor.Event>()

        /**
         * Appends to the existing rows and redraws the whole list; onCreate calls it once on an
         * empty adapter.
         */
        fun addEvents(events: List<AnalyticsInterceptor.Event>) {
            this.events.addAll(events)
            notifyDataSetChanged()
        }

        /**
         * Replaces all rows, as each search result does.
         */
        fun setEvents(events: List<AnalyticsInterceptor.Event>) {
            this.events.clear()
            this.events.addAll(events)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tvEventName).text =
                "${events[position].eventName} ${events[position].destination}"

            holder.itemView.findViewById<TextView>(R.id.tvEventParams).text =
                events[position].params.toString()
            // The listener reads events[position] when clicked, using the position from this bind.
            holder.itemView.findViewById<TextView>(R.id.textViewCopy).setOnClickListener {
                    val clipboard: ClipboardManager? =
                        holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("${events[position].eventName} ${events[position].destination}", "${events[position].eventName} ${events[position].destination}${events[position].params}")
                    clipboard?.setPrimaryClip(clip)
                    Toast.makeText(holder.itemView.context,"Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }

        override fun getItemCount(): Int = events.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
            return EventViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_analytics_log,
                    parent,
                    false
                )
            )
        }

    }


}
