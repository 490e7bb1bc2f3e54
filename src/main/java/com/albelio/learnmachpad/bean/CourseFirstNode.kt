/*
 * Defines one node of an expandable course tree, holding a content item's media URLs, study
 * position, progress and download state. The node starts collapsed. Its children live in
 * childNode, which stays null until a list is assigned. The isCheckPlay flag marks the currently
 * playing item, whose node must be expanded.
 */
package com.albelio.learnmachpad.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class CourseFirstNode : BaseExpandNode() {

  @JvmField
  var id = 0

  /**
   * 内容ID
   */
  @JvmField
  var pkId = 0
  /**
   * 父ID，Level 0 时为父课程ID ,Level 1 为 Level 0 的ID，以此类推
   */
  @JvmField
  var parentId = 0
  /**
   * 课程名
   */
  @JvmField
  var title: String? = null
  /**
   * 视频地址
   */
  @JvmField
  var sourceUrl: String? = null
  /**
   * 音频地址
   */
  var audioUrl: String? = null
  /**
   * 清晰源视频地址
   */
  var standardDefinitionUrl: String? = null
  var highDefinitionUrl: String? = null
  var fluencyDefinitionUrl: String? = null

  /**
   * level
   */
  @JvmField
  var level = 0

  /**
   * 上次观看时间(单位：ms)
   */
  var lastStudyPosition = 0

  /**
   * 最大播放时长
   */
  var maxPosition = 0

  /**
   * 视频时长(分 = duration/60)
   */
  @JvmField
  var duration = 0.0

  /**
   * 学习进度
   */
  @JvmField
  var studyProgress = 0

  /**
   * 游标
   */
  @JvmField
  var position = 0

  /**
   * 是否是当前播放项，当其标记true时需展开当前 Node
   */
  @JvmField
  var isCheckPlay = false
  @JvmField
  var isCheck = false

  /**
   * Volatile, so a status written on one thread is seen by reads on other threads.
   */
  @Volatile
  var status: Byte = 0

  /**
   * 下载进度
   */
  var progress = 0f

  /**
   * 下载速度
   */
  var downLoadSpeed = ""

  init {
    // Nodes start collapsed. Only the current play item, marked by isCheckPlay, needs expanding.
    isExpanded = false
  }

  /**
   * Null means no children have been assigned to this node.
   */
  override var childNode: MutableList<BaseNode>? = null

  /**
   * Prints only the tree-position fields and title. URLs and progress are left out.
   */
  override fun toString(): String {
    return "(pkId=$pkId, parentId=$parentId, title=$title, level=$level)"
  }
}
