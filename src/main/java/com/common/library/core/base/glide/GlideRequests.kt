/*
 * Names Glide's RequestManager as GlideRequests for this package.
 */
package com.common.library.core.base.glide

typealias GlideRequests = com.bumptech.glide.RequestManager
