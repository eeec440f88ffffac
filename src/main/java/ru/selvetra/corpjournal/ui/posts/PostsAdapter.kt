/*
 * Paged RecyclerView adapter that renders RestPostWithoutBody items as feed cards. Each bind takes
 * a fresh PostItemViewModel from the PostsComponent, initialises it with the item and binds it to
 * the holder. It then routes row clicks into a subject that callers see as an Observable, and
 * reports the bound position to the load listener. TimingLogger splits time the inflate and bind
 * steps, and Android prints them only when verbose logging is enabled for the "recycler_init" tag.
 */
package ru.selvetra.corpjournal.ui.posts

import android.util.TimingLogger
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.selvetra.corpjournal.databinding.ItemFeedBinding
import ru.selvetra.corpjournal.model.RestPostWithoutBody

/**
 * Rows match by serverId, so a post with the same id but changed fields is rebound in place, not
 * removed and inserted.
 */
private val DIFFER = object : DiffUtil.ItemCallback<RestPostWithoutBody>() {
    override fun areItemsTheSame(oldItem: RestPostWithoutBody, newItem: RestPostWithoutBody) = oldItem.serverId == newItem.serverId
    // Compares through equals, so the result depends on how RestPostWithoutBody defines equality.
    override fun areContentsTheSame(oldItem: RestPostWithoutBody, newItem: RestPostWithoutBody) = oldItem == newItem
}

class PostsAdapter @Inject constructor(
        private val viewModel: PostsViewModel,
        private val component: PostsComponent,
        private val onLoadListener: RecyclerItemLoadListener
) : PagingDataAdapter<RestPostWithoutBody, PostItemViewHolder>(DIFFER) {

    private val onNewCommentSubject: PublishSubject<RestPostWithoutBody> = PublishSubject.create()
    /**
     * A PublishSubject delivers only to observers already subscribed, so clicks made before anyone
     * subscribes are dropped.
     */
    private val onClickSubject: PublishSubject<RestPostWithoutBody> = PublishSubject.create()

    /**
     * Returning the subject typed as Observable keeps callers from emitting into it.
     */
    internal fun getSelectedViewModel(): Observable<RestPostWithoutBody> {
        return onClickSubject
    }

    internal fun onNewComment(): Observable<RestPostWithoutBody> {
        return onNewCommentSubject
    }

    /**
     * Called on every bind, so the same position can be reported more than once when a row is
     * rebound.
     */
    interface RecyclerItemLoadListener {
        fun onLoadView(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostItemViewHolder {
        val logger = TimingLogger("recycler_init", "onCreateViewHolder")
        val itemBinding: ItemFeedBinding = ItemFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        logger.dumpToLog()
        return PostItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: PostItemViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and then none of the binding below runs.
        val item: RestPostWithoutBody? = getItem(position)
        item?.also {
            val viewModel = component.postItemViewModel()
            val logger = TimingLogger("recycler_init", "onBindViewHolder")
            viewModel.init(item)
            logger.addSplit("init")
            holder.bindTo(viewModel)
            logger.addSplit("bind")
            // The listener is replaced on each bind, so a recycled holder emits the item it
            // currently shows.
            holder.itemView.setOnClickListener { onClickSubject.onNext(item) }
            onLoadListener.onLoadView(position)
            logger.addSplit("onLoadView")
            logger.dumpToLog()
        }
    }
}
