/*
 * Supplies two fixed option lists for a guided choice: three identity options and five injury
 * options, each a GuideOptionData built when the object is first accessed. Every option carries a
 * string id, display text, an ARGB accent color and background tint, and two drawable resource
 * references. Ids are unique within each list.
 */
package com.aldaro.rsshajal.data

import com.aldaro.rsshajal.R

object GuideData {
    val identityOptions = listOf(
        GuideOptionData(
            id = "victim",
            title = "受伤方",
            description = "您的人身权益遭受侵害，\n需要维权帮助",
            color = 0xFFEF7461.toInt(),
            tint = 0xFFFFF1EE.toInt(),
            asset = R.drawable.icon_identity_victim,
            arrowAsset = R.drawable.icon_arrow_right_red
        ),
        GuideOptionData(
            id = "defendant",
            title = "被诉方",
            description = "您被指造成他人人身伤害，\n需要应对处理",
            color = 0xFF477BC8.toInt(),
            tint = 0xFFEDF4FF.toInt(),
            asset = R.drawable.icon_identity_defendant,
            arrowAsset = R.drawable.icon_arrow_right_blue
        ),
        GuideOptionData(
            id = "agent",
            title = "家属及代理人",
            description = "您正协助当事人处理人身伤害案件",
            color = 0xFF4CA77C.toInt(),
            tint = 0xFFEDF7F2.toInt(),
            asset = R.drawable.icon_identity_family,
            arrowAsset = R.drawable.icon_arrow_right_green
        )
    )

    /**
     * Accent colors repeat across entries and lists; for example, 0xFF477BC8 is used for
     * defendant, work and intentional, while each tint here differs. Descriptions embed \n to
     * force line breaks in the shown text.
     */
    val injuryOptions = listOf(
        GuideOptionData(
            id = "traffic",
            title = "交通事故伤害",
            description = "机动车与非机动车交通事故导致\n的人身伤害、伤残、死亡等",
            color = 0xFFEF7461.toInt(),
            tint = 0xFFFFF0ED.toInt(),
            asset = R.drawable.icon_injury_traffic,
            arrowAsset = R.drawable.icon_arrow_right_red
        ),
        GuideOptionData(
            id = "work",
            title = "工伤事故伤害",
            description = "工作中受伤、职业病、工伤认定及\n赔偿争议等",
            color = 0xFF477BC8.toInt(),
            tint = 0xFFFFF3D8.toInt(),
            asset = R.drawable.icon_injury_work,
            arrowAsset = R.drawable.icon_arrow_right_blue
        ),
        GuideOptionData(
            id = "medical",
            title = "医疗事故伤害",
            description = "医疗过失导致的人身损害、医疗纠\n纷、医疗鉴定等",
            color = 0xFF4CA77C.toInt(),
            tint = 0xFFF1EAFF.toInt(),
            asset = R.drawable.icon_injury_medical,
            arrowAsset = R.drawable.icon_arrow_right_green
        ),
        GuideOptionData(
            id = "intentional",
            title = "故意伤害(人身)",
            description = "暴力侵害等故意行为造成的人身损害",
            color = 0xFF477BC8.toInt(),
            tint = 0xFFFFE8E4.toInt(),
            asset = R.drawable.icon_injury_intentional,
            arrowAsset = R.drawable.icon_arrow_right_blue
        ),
        GuideOptionData(
            id = "public",
            title = "公共场所安全伤害",
            description = "公共场所管理疏忽导致的人身损害",
            color = 0xFF4CA77C.toInt(),
            tint = 0xFFFFF1D8.toInt(),
            asset = R.drawable.icon_injury_public,
            arrowAsset = R.drawable.icon_arrow_right_green
        )
    )

}
