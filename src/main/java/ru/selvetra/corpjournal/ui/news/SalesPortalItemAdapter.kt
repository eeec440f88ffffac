package ru.selvetra.corpjournal.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.selvetra.corpjournal.databinding.SalesPortalItemBinding
import ru.selvetra.corpjournal.model.RestPostWithoutBody

class SalesPortalItemAdapter @Inject constructor(private val component: NewsComponent): RecyclerView.Adapter<SalesPortalItemHolder>() {
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads posts from it.
     */
    internal lateinit var viewModel: NewsViewModel

    private val onClickSubject = PublishSubject.create<RestPostWithoutBody>()

    /**
     * PublishSubject does not replay, so a subscriber only gets clicks made after it subscribes.
     */
    internal fun getSelectedViewModel(): Observable<RestPostWithoutBody> = onClickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesPortalItemHolder {
        return SalesPortalItemHolder(
            SalesPortalItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SalesPortalItemHolder, position: Int) {
        // The list is endless: positions wrap around the first ten posts, or fewer if fewer are loaded
        val count = minOf(10, viewModel.posts.size)
        if (count == 0) {
            holder.itemView.setOnClickListener(null)
            return
        }
        val index = position % count

        // An index outside the loaded posts leaves the holder as it was, with its old
        // content and listener.
        if (index < 0 || index >= viewModel.posts.size) return
        val post = viewModel.posts[index]

        val viewModelInner = component.salesPortalItemViewModel().apply {
            init(post)
        }

        holder.bindTo(viewModelInner)
        // The listener is replaced on every bind, so a recycled holder emits its current post.
        holder.itemView.setOnClickListener { onClickSubject.onNext(post) }
    }

    override fun getItemCount(): Int {
        // Makes the list effectively endless once posts are loaded; with ten posts, position 23 shows post 3.
        if (!::viewModel.isInitialized || viewModel.posts.size == 0) return 0
        return Int.MAX_VALUE
    }
}
