package com.zaldenex.zaldenex.pos_printers.adapters

/**
 * Star printer models the Star adapter and discovery accept, matched on the model name the printer
 * reports (or the one stored for it), with the paper each one takes.
 */
enum class StarPrinterModel(val modelName: String, val modelAliases: List<String>, val paper: Paper) {
    MC_PRINT3("mC-Print3", listOf("MCP31", "MCP30"), Paper.THREE_INCH),
    MPOP("mPOP", listOf("POP10"), Paper.TWO_INCH),
    TSP100("TSP100", listOf("TSP143", "TSP113"), Paper.THREE_INCH),
    TSP650II("TSP650II", listOf("TSP654", "TSP643"), Paper.THREE_INCH),
    TSP700II("TSP700II", listOf("TSP743", "TSP700"), Paper.THREE_INCH),
    TSP800II("TSP800II", listOf("TSP847", "TSP800"), Paper.FOUR_INCH),
    SM_S210I("SM-S210i", listOf("SM-S210", "SM-S200"), Paper.TWO_INCH),
    SM_T300I("SM-T300i", listOf("SM-T300"), Paper.THREE_INCH),
    SM_T400I("SM-T400i", listOf("SM-T400"), Paper.FOUR_INCH);

    /** Printable width in dots, text size and characters per line for the raster receipt. */
    enum class Paper(val pixelWidth: Int, val fontSize: Float, private val columns: Int) {
        TWO_INCH(384, 22f, 32),
        THREE_INCH(576, 22f, 48),
        FOUR_INCH(832, 24f, 69);

        fun getBitmapColumnCount(): Int = columns
    }
}
