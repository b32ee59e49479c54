/*
 * Supplies the fixed injury-claim process content that screens read directly: five ProcessStage
 * entries in processStages, each carrying its numbered ProcessAction steps, and a shorter
 * homeProcessSteps list for the home page cards. Nothing here is fetched or changed at runtime,
 * and both lists are read-only. Both lists keep the same stage order, from first to fifth. Each
 * home-card detail string puts the arrow-joined flow before a '|' and a short note after it.
 */
package com.aldaro.rsshajal.data

import com.aldaro.rsshajal.R

/**
 * Kotlin initializes this object once, on first access, so both lists are built together and
 * shared by every reader.
 */
object ProcessData {
    /**
     * Arguments are positional. In each stage the count text matches the size of its action list
     * (三个步骤 with three actions, 二个步骤 with two), while the node-label list is a separate sequence
     * of four or five items. Step numbers run from 1 to 12 across all stages, but the titles
     * restart at 第一步 in every stage. A hex color such as 0xFF1877FF is above Int.MAX_VALUE and so
     * is a Long literal; toInt() turns it into a negative ARGB Int.
     */
    val processStages = listOf(
        ProcessStage(
            "伤后处理",
            "第一阶段",
            "伤后处理与证据保全",
            0xFF1877FF.toInt(),
            R.drawable.icon_process_stage_01,
            "三个步骤",
            listOf("受伤发生", "就医治疗", "报警报案", "收集证据"),
            "伤后第一时间·黄金72小时内完成",
            listOf(
                ProcessAction(1, "第一步:受伤后及时就医", "伤后 24 小时内就医效果最佳"),
                ProcessAction(2, "第二步:报警报案与笔录", "严重伤害应立即报警，不要拖延"),
                ProcessAction(
                    3, "第三步:证据的收集与保全",
                    "在法律领域有一句格言：\"在法庭上，没有证据就没有事实。\" 法官没有亲眼看到事件的发生…"
                )
            )
        ),
        ProcessStage(
            "协商调解",
            "第二阶段",
            "协商调解阶段",
            0xFF1877FF.toInt(),
            R.drawable.icon_process_stage_02,
            "二个步骤",
            listOf("双方协商", "赔偿谈判", "人民调解", "达成协议"),
            "协商期1-3月·人民调解灵活便捷",
            listOf(
                ProcessAction(
                    4, "第一步:与对方协商赔偿",
                    "协商是解决人身伤害纠纷成本最低、速度最快的方式。一次成功的协商只需几天到几周，而诉讼…"
                ),
                ProcessAction(
                    5, "第二步:申请人民调解",
                    "人民调解是由人民调解委员会主持的非诉讼纠纷解决方式——免费、灵活、快捷、保密。经司法…"
                )
            )
        ),
        ProcessStage(
            "鉴定评估",
            "第三阶段",
            "鉴定评估阶段",
            0xFFF6A000.toInt(),
            R.drawable.icon_process_stage_03,
            "二个步骤",
            listOf("伤情稳定", "选择机构", "伤残鉴定", "后续治疗评估", "获取报告"),
            "治疗终结后·鉴定机构60日内出具报告",
            listOf(
                ProcessAction(6, "第一步:伤残等级鉴定", "治疗终结后方可鉴定（一般伤后3-6个月）"),
                ProcessAction(
                    7, "第二步:后续治疗费与康复费用评估",
                    "很多当事人只计算\"已经发生的费用\"，忽略了\"将来要发生的费用\"。后续治疗费和康复费用…"
                )
            )
        ),
        ProcessStage(
            "诉讼维权",
            "第四阶段",
            "诉讼维权阶段",
            0xFF8C52EF.toInt(),
            R.drawable.icon_process_stage_04,
            "三个步骤",
            listOf("起诉立案", "审理开庭", "一审判决", "上诉二审"),
            "简易程序3月·普通程序6月·可上诉",
            listOf(
                ProcessAction(8, "第一步:起诉立案", "人身伤害诉讼时效为 3 年"),
                ProcessAction(9, "第二步:庭审准备与开庭", "举证期限内未提交的证据，可能不被采纳"),
                ProcessAction(
                    10, "第三步:一审判决与上诉",
                    "上诉期仅 15 天！从收到判决书的次日开始计算"
                )
            )
        ),
        ProcessStage(
            "执行赔偿",
            "第五阶段",
            "执行与赔偿阶段",
            0xFF3B82F6.toInt(),
            R.drawable.icon_process_stage_05,
            "二个步骤",
            listOf("判决生效", "申请执行", "财产查控", "赔偿到位", "执行困难"),
            "判决生效后·执行期限6个月",
            listOf(
                ProcessAction(
                    11, "第一步:申请强制执行",
                    "申请执行期限为判决生效后 2 年内"
                ),
                ProcessAction(
                    12, "第二步:应对执行困难与司法救助",
                    "当对方确实没有任何可供执行的财产——银行账户余额为零、没有房产、没有车辆、甚至下落不…"
                )
            )
        )
    )

    /** 首页流程卡片展示 */
    val homeProcessSteps = listOf(
        HomeProcessStep("伤后处理与证据保全", "就医治疗→报警报案→收集固定证据|伤后第一时间完成"),
        HomeProcessStep("协商调解阶段", "双方协商→人民调解→行政调解|协商不成进入下一阶段"),
        HomeProcessStep("鉴定评估", "伤残鉴定→伤残等级评定→后续治疗费评估|60日内出具报告"),
        HomeProcessStep("诉讼维权", "立案→开庭审理→一审判决|简易程序3个月普通程序6个月"),
        HomeProcessStep("执行与赔偿", "判决生效→申请执行→赔偿到位|执行期限6个月")
    )
}
