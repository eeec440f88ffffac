package ru.selvetra.corpjournal.utils

/**
 * для сущностей которые содержат изображения
 */
interface ContainsImage {
	/**
	 * Any field may be null, so implementers need not know an image's id, location or size.
	 */
	var imageUid: String?
	var imageUrl: String?
	var imagePath: String?
	var imageWidth: Int?
	var imageHeight: Int?
}
