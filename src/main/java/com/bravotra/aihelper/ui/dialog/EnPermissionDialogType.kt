/*
 * Selects which storage hint text the permission description dialog shows.
 */
package com.bravotra.aihelper.ui.dialog

enum class EnPermissionDialogType {
    /**
     * 默认类型
     */
    Default,

    /**
     * 修改用户资料
     */
    UserInfoEdit
}
