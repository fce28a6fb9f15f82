/*
 * Wraps one image value so it can serve as an ImageProvider.
 */
package io.bidmachine.rendering.model

import io.bidmachine.media3.extractor.ts.iIlIi1LIli

internal class ImageHolder(val image: iIlIi1LIli) : ImageProvider
