/*
 * Adds no members, so it inherits SceneState's fields and parcel behaviour.
 */
package app.media.config

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class SceneStateRecord : SceneState()
