/*
 * Binds a CommentItemViewModel to a comment row and passes its reply actions on to callbacks set
 * by the owner. The reply button sends author, server id and publisher id, and the view model's
 * reply hook forwards a comment id.
 */
package ru.selvetra.corpjournal.ui.post

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.databinding.CommentItemBinding

class CommentItemViewHolder(val binding: CommentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both callbacks are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onReply: (author: String?, serverId: String?, publisherId: String?) -> Unit

    lateinit var onReplyCommentSelection: (commentId: String?) -> Unit

    fun bindTo(viewModel: CommentItemViewModel) {
        binding.viewModel = viewModel

        binding.replyBtn.setOnClickListener {
            onReply(viewModel.author, viewModel.serverId, viewModel.publisherId)
        }

        // Makes ClickableSpan regions in the body text respond to taps.
        binding.bodyView.movementMethod = LinkMovementMethod.getInstance()

        // Reads the selection callback only when invoked
        viewModel.onReply = { onReplyCommentSelection(it) }
    }
}
