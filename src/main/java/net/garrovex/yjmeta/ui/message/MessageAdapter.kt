/*
 * Binds each system message's title, content and time into a message_item row. A row whose message
 * has a link opens that link through SchemaRouter when tapped.
 */
package net.garrovex.yjmeta.ui.message

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.date.SchemaRouter
import app.titlebar.AppAdapter
import net.garrovex.yjmeta.R
import net.garrovex.yjmeta.http.api.usa.UsaSysmsgListApi

/**
 *    desc   : 系统消息条目; a message with a link opens it through SchemaRouter
 */
class MessageAdapter(context: Context) : AppAdapter<UsaSysmsgListApi.MessageEntity>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.message_item) {

        private val titleView: TextView? = itemView.findViewById(R.id.tv_message_item_title)
        private val contentView: TextView? = itemView.findViewById(R.id.tv_message_item_content)
        private val timeView: TextView? = itemView.findViewById(R.id.tv_message_item_time)

        override fun onBindView(position: Int) {
            // If no item exists at this position, the row keeps whatever it showed before.
            val item = getItem(position) ?: return
            titleView?.text = item.title
            contentView?.text = item.content
            timeView?.text = item.createTime
            val link = item.link
            // Rows are recycled, so a row with no link is given a null listener; otherwise a tap
            // could open the link of the message the row showed earlier. A null, empty or
            // whitespace-only link counts as none.
            itemView.setOnClickListener(if (link.isNullOrBlank()) null else { view ->
                SchemaRouter.INSTANCE.routeUrl(view.context, link)
            })
        }
    }
}
