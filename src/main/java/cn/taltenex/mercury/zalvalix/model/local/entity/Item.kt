/*
 * Plain value record holding an id, a title and content text.
 */
package cn.taltenex.mercury.zalvalix.model.local.entity

data class Item(val id: String, val title: String, val content: String)
