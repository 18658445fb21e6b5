package app.csv

/**
 * コンマで区切られた文字列をListに変換する
 *
 * @param commaString コンマで区切られた文字列
 * @return 変換後のList
 */
fun splitCommaList(commaString: String): List<String> {
    // Empty input gives an empty list.
    return commaString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

/**
 * 文字列のListをコンマ区切りの文字列にする
 *
 * @param list 文字列が入ったList
 * @return コンマ区切りの文字列
 */
fun joinCommaList(list: List<String>): String {
    return list.joinToString(",")
}
