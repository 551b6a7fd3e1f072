package com.cyredex.module_box.entity

/**
 * A saved editing draft; nothing fills one yet.
 */
class DraftInfo
