/*
 * Shows the comments in postViewModel.comments as rows. Each bind makes a new CommentItemViewModel
 * from the component and starts it with the hosting activity and the comment. It then forwards the
 * holder's reply callbacks to this adapter's lambdas and links the more button to a popup menu.
 * Choosing an item in that menu deletes the comment on the server and reloads the list through
 * postViewModel.initComments.
 */
package ru.selvetra.corpjournal.ui.post

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.CommentItemBinding
import ru.selvetra.corpjournal.utils.getActivity

class CommentListAdapter @Inject constructor(
    private val component: PostComponent,
    private val postViewModel: PostViewModel): RecyclerView.Adapter<CommentItemViewHolder>() {

    /**
     * These must be assigned before a holder calls them, or Kotlin throws
     * UninitializedPropertyAccessException. The holder lambdas read them when called, not when
     * bound, so assigning them after binding still works.
     */
    lateinit var onReply : (String?, String? ,String?) -> Unit
    lateinit var onReplyCommentSelection : (String?) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemViewHolder {
        val binding = CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentItemViewHolder(binding)
    }

    private fun openMenu(holder: CommentItemViewHolder, adapter: CommentListAdapter, view: View) {
        // If no activity can be found from the view, no menu is shown.
        val activity = view.getActivity() ?: return
        val popupMenu = PopupMenu(activity, view)
        popupMenu.menuInflater.inflate(R.menu.post_menu, popupMenu.menu)
        popupMenu.gravity = Gravity.TOP or Gravity.END
        // The listener below does not check which item was chosen, so every item left in the menu
        // deletes the comment.
        popupMenu.menu.removeItem(R.id.bookmark)
        popupMenu.setOnMenuItemClickListener { item ->
            val serverId = holder.binding.viewModel?.serverId
            // Without a serverId no request is sent, and only the error dialog is shown.
            if (serverId != null) {
                holder.binding.viewModel
                    ?.commentsService
                    ?.deleteComment(serverId)
                    ?.subscribe({
                        // After a successful delete, the whole comment list is reloaded for the
                        // post rather than the row being removed here.
                        adapter.postViewModel.initComments(adapter.postViewModel.postId)
                    }) { e ->
                        holder.binding.viewModel?.dialogService?.showError("Не удалось удалить комментарий, попробуйте повторить позже")
                    }
            } else
                holder.binding.viewModel?.dialogService?.showError("Не удалось удалить комментарий, попробуйте повторить позже")
            // Returning true marks the click as handled.
            true
        }
        popupMenu.show()
    }

    /**
     * A new view model is made on every bind, including rebinding a recycled holder, so row state
     * does not carry over between comments.
     */
    override fun onBindViewHolder(holder: CommentItemViewHolder, position: Int) {
        val commentItemViewModel = component.commentItemViewModel()
        val comment = postViewModel.comments[position]
        commentItemViewModel.init(holder.itemView.getActivity(), comment)
        holder.onReplyCommentSelection = { s: String? -> onReplyCommentSelection(s) }
        holder.bindTo(commentItemViewModel)
        holder.onReply = { s: String?, s1: String?, s2: String? -> onReply(s, s1, s2) }
        holder.binding.moreBtn.setOnClickListener { view: View ->
            openMenu(holder, this@CommentListAdapter, view)
        }
        // The menu listener reads holder.binding.viewModel when clicked, so it sees the model
        // assigned here.
        holder.binding.viewModel = commentItemViewModel
    }

    /**
     * This must match the list that onBindViewHolder indexes by position.
     */
    override fun getItemCount(): Int {
        return postViewModel.comments.size
    }
}
