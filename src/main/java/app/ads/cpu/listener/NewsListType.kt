/*
 * Captures List<ItemState> as a runtime type for JSON deserialization.
 */
package app.ads.cpu.listener

import app.ui.tabs.model.ItemState
import app.json.reflect.token.TypeTokenBase

class NewsListType:TypeTokenBase<List<ItemState>>(){

}
