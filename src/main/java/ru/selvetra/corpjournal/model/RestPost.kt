package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * DTO публикации
 *
 * @property serverId Идентификатор поста на сервере
 * @property publishDate Дата публикации
 * @property viewsCount Количество просмотров публикации
 * @property commentsCount Количество комментариев к публикации
 * @property likesCount Количество лайков к публикации
 * @property isLikedByMe Помечена ли публикация лайком
 * @property title Заголовок публикации
 * @property isViewedByMe Просмотрена ли публикация мной
 * @property isBookmarkedByMe Добавлена ли публикация в избранное мной
 * @property publisher Автор публикации
 * @property community Сообщество, от лица которого опубликован пост (может быть null)
 * @property tags Теги поста
 * @property body Блок контента поста
 * @property isHtml Показывает, является ли строка body полноценной html-страницей
 * @property baseUrl показывает, что нужно подставить в html-строку, чтобы вставить картинку или видео
 *
 * @property formattedDate Дата публикации в формате dd MMMM yyyy
 * @property initials Строка, состоящая из инициалов автора поста
 */
class RestPost (@SerializedName("picture") var picture: RestPicture? = null,
                @SerializedName("publisher") var publisher: NewPublisher,
                @SerializedName("community") var community: NewCommunity? = null,
                @SerializedName("id") var serverId: String = "",
                @SerializedName("publishDate") var publishDate: String? = null,
                @SerializedName("viewsCount") var viewsCount: Int = 0,
                @SerializedName("commentsCount") var commentsCount: Int = 0,
                @SerializedName("likesCount") var likesCount: Int = 0,
                @SerializedName("isLikedByMe") var isLikedByMe: Boolean = false,
                @SerializedName("title") var title: String? = null,
                @SerializedName("isViewedByMe") var isViewedByMe: Boolean = false,
                @SerializedName("isBookmarkedByMe") var isBookmarkedByMe: Boolean = false,
                @SerializedName("tagNames") var tags: ArrayList<String>? = null,
                @SerializedName("html") var isHtml: Boolean = false,
                @SerializedName("baseUrl") var baseUrl: String? = null,
                @SerializedName("body") var body: String? = null) {

    /**
     * The author comes from the same RestPostWithoutBody mapping, given both publisher and
     * community.
     */
    fun getAuthor() : RestPublisher {
        return RestPostWithoutBody.Mapper.getAuthor(publisher, community)
    }

    /**
     * A null publishDate gives "". Text that does not match the pattern throws ParseException
     * instead.
     */
    @Throws(ParseException::class)
    fun getFormattedDate() : String {
        // lastIndexOf returns -1 when there is no dot, and only index > 0 triggers the cut. For
        // example, "2021-03-05T10:15:30.123" is cut at index 19 to "2021-03-05T10:15:30".
        val index = publishDate.let { it?.lastIndexOf(".") } ?: return ""
        // Fractional seconds are cut off before parsing
        val publishDate = if (index > 0) publishDate.let { it?.substring(0, index) } else this.publishDate ?: return ""
        // Parsing and formatting both use the default time zone, so the date is not shifted. Text
        // after the seconds that is not cut off is ignored by parse.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("ru"))
        val d: Date = sdf.parse(publishDate) ?: return ""
        // Russian month names, for example "05 марта 2021".
        val fd = SimpleDateFormat("dd MMMM yyyy", Locale("ru"))
        return fd.format(d)
    }

    fun getInitials() : String {
        // A null name adds nothing: first name "Ab" and last name null give "A".
        return ((publisher.firstName?.take(1)) ?: "") + ((publisher.lastName?.take(1)) ?: "")
    }
}
