/*
 * Defines a lower-level node of the course tree, with its own content ID, media URLs, progress and
 * download fields. Unlike the first-level node, it starts expanded and its status field is not
 * volatile.
 */
package com.albelio.learnmachpad.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class CourseSecondNode : BaseExpandNode() {

  /**
   * 内容ID
   */
  @JvmField
  var contentId = 0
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
   * 上次观看时间(单位：ms)
   */
  var lastStudyPosition = 0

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
   * 是否是当前播放项，当其标记true时需展开当前 Node
   */
  @JvmField
  var isCheckPlay = false
  @JvmField
  var isCheck = false

  /**
   * 课程名
   */
  @JvmField
  var title: String? = null
  var status: Byte = 0

  /**
   * 下载进度
   */
  var progress = 0f

  /**
   * 下载速度
   */
  @JvmField
  var downLoadSpeed: String? = null

  /**
   * Null unless a child list is assigned.
   */
  override var childNode: MutableList<BaseNode>? = null

  init {
    // Starts expanded, so any children show without the user opening it.
    isExpanded = true
  }
}
