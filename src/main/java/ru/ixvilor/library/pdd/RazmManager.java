/*
 * Builds HTML snippets that pair an image with a descriptive paragraph for a marking code. A
 * static initializer fills two shared maps once: one from single codes to HTML text, and one from
 * combined codes to comma-separated lists of single codes. getText checks the combined map first,
 * then either joins one table per listed code or renders a single table. getOneMarkText uses the
 * code as both the image source and the text lookup key, and getFullHtml wraps the two pieces in a
 * one-row table. Both maps are public, static and mutable, so a change made by any caller affects
 * every later lookup.
 */
package ru.ixvilor.library.pdd;

import java.util.HashMap;
import java.util.Map;

public class RazmManager {
    /**
     * Maps a single code to an HTML paragraph fragment. The fragment is placed as-is into the
     * second table cell, so any markup in a value, such as anchors or line breaks, reaches the
     * output unchanged.
     */
    public static Map<String, String> rzMap = new HashMap<String, String>();
    /**
     * Maps a combined code to a comma-separated list of single codes. Each listed code should have
     * its own entry in rzMap, and the list order fixes the order of the rendered tables.
     */
    public static Map<String, String> manyMarkMap = new HashMap<String, String>();

    static {
        // Example: getText("znak_rz_1_2_1_1_2_2") splits this value into "znak_rz_1_2_1" and
        // "znak_rz_1_2_2". It returns two tables one after the other, each with its own image and
        // paragraph.
        manyMarkMap.put("znak_rz_1_2_1_1_2_2", "znak_rz_1_2_1,znak_rz_1_2_2");
        manyMarkMap.put("znak_rz_1_14_1_1_14_2", "znak_rz_1_14_1,znak_rz_1_14_2");

        // Each value is a complete <p> element, so concatenated tables never share an open
        // paragraph tag.
        rzMap.put("znak_rz_1_1", "<p><b>1.1</b><sup>*</sup> - разделяет транспортные потоки противоположных направлений и обозначает границы полос движения в опасных местах на дорогах; обозначает границы проезжей части, на которые въезд запрещен; обозначает границы стояночных мест транспортных средств;</p>");
        rzMap.put("znak_rz_1_2_1", "<p><b>1.2.1</b> (сплошная линия) - обозначает край проезжей части;</p>");
        rzMap.put("znak_rz_1_2_2", "<p><b>1.2.2</b> (прерывистая линия, у которой длина штрихов в 2 раза короче промежутков между ними) - обозначает край проезжей части на двухполосных дорогах;</p>");
        rzMap.put("znak_rz_1_3", "<p><b>1.3</b> - разделяет транспортные потоки противоположных направлений на дорогах, имеющих четыре полосы движения и более;</p>");
        rzMap.put("znak_rz_1_4", "<p><b>1.4</b> - обозначает места, где запрещена остановка. Применяется самостоятельно или в сочетании со знаком 3.27 и наносится у края проезжей части или по верху бордюра;</p>");
        rzMap.put("znak_rz_1_5", "<p><b>1.5</b> - разделяет транспортные потоки противоположных направлений на дорогах, имеющих две или три полосы; обозначает границы полос движения при наличии двух и более полос, предназначенных для движения в одном направлении;</p>");
        rzMap.put("znak_rz_1_6", "<p><b>1.6</b> (линия приближения - прерывистая линия, у которой длина штрихов в 3 раза превышает промежутки между ними) - предупреждает о приближении к разметке 1.1 или 1.11, которая разделяет транспортные потоки противоположных или попутных направлений;</p>");
        rzMap.put("znak_rz_1_7", "<p><b>1.7</b> (прерывистая линия с короткими штрихами и равными им промежутками) - обозначает полосы движения в пределах перекрестка;</p>");
        rzMap.put("znak_rz_1_8", "<p><b>1.8</b> (широкая прерывистая линия) - обозначает границу между полосой разгона или торможения и основной полосой проезжей части (на перекрестках, пересечениях дорог на разных уровнях, в зоне автобусных остановок и тому подобное);</p>");
        rzMap.put("znak_rz_1_9", "<p><b>1.9</b> - обозначает границы полос движения, на которых осуществляется реверсивное регулирование; разделяет транспортные потоки противоположных направлений (при выключенных реверсивных светофорах) на дорогах, где осуществляется реверсивное регулирование;</p>");
        rzMap.put("znak_rz_1_10", "<p><b>1.10</b> - обозначает места, где запрещена стоянка. Применяется самостоятельно или в сочетании со <a href='show_zn_dialog_3_28'>знаком 3.28</a> и наносится у края проезжей части или по верху бордюра;</p>");
        rzMap.put("znak_rz_1_11", "<p><b>1.11</b> - разделяет транспортные потоки противоположных или попутных направлений на участках дорог, где перестроение разрешено только из одной полосы; обозначает места, предназначенные для разворота, въезда и выезда со стояночных площадок и тому подобного, где движение разрешено только в одну сторону;</p>");
        rzMap.put("znak_rz_1_12", "<p><b>1.12</b> (стоп-линия) - указывает место, где водитель должен остановиться при наличии знака 2.5 или при запрещающем сигнале светофора (регулировщика);</p>");
        rzMap.put("znak_rz_1_13", "<p><b>1.13</b> - указывает место, где водитель должен при необходимости остановиться уступая дорогу транспортным средствам, движущимся по пересекаемой дороге;</p>");
        rzMap.put("znak_rz_1_14_1", "<p><b>1.14.1</b> (\"зебра\") - обозначает пешеходный переход; стрелы разметки 1.14.2 указывают направление движения пешеходов;</p>");
        rzMap.put("znak_rz_1_14_2", "<p><b>1.14.2</b> (\"зебра\") - обозначает пешеходный переход; стрелы разметки 1.14.2 указывают направление движения пешеходов;</p>");
        rzMap.put("znak_rz_1_15", "<p><b>1.15</b> - обозначает место, где велосипедная дорожка пересекает проезжую часть;</p>");
        // The three 1.16 codes map to identical text, so each one renders the same paragraph
        // beside its own image.
        rzMap.put("znak_rz_1_16_1", "<p><b>1.16.1, 1.16.2, 1.16.3</b> - обозначает направляющие островки в местах разделения или слияния транспортных потоков;</p>");
        rzMap.put("znak_rz_1_16_2", "<p><b>1.16.1, 1.16.2, 1.16.3</b> - обозначает направляющие островки в местах разделения или слияния транспортных потоков;</p>");
        rzMap.put("znak_rz_1_16_3", "<p><b>1.16.1, 1.16.2, 1.16.3</b> - обозначает направляющие островки в местах разделения или слияния транспортных потоков;</p>");
        rzMap.put("znak_rz_1_17", "<p><b>1.17</b> - обозначает остановки маршрутных транспортных средств и стоянки такси;</p>");
        rzMap.put("znak_rz_1_18", "<p><b>1.18</b> - указывает разрешенные на перекрестке направления движения по полосам. Применяется самостоятельно или в сочетании со знаками <a href='show_zn_dialog_5_15_1_5_15_2'>5.15.1, 5.15.2</a>; разметка с изображением тупика наносится для указания того, что поворот на ближайшую проезжую часть запрещен; разметка, разрешающая поворот налево из крайней левой полосы, разрешает и разворот;</p>");
        rzMap.put("znak_rz_1_19", "<p><b>1.19</b> - предупреждает о приближении к сужению проезжей части (участков, где уменьшается количество полос движения в данном направлении) или к линиям разметки 1.1 или 1.11, разделяющим транспортные потоки противоположных направлений. В первом случае разметка 1.19 может применяться в сочетании со знаками 1.20.1 - 1.20.3;</p>");
        rzMap.put("znak_rz_1_20", "<p><b>1.20</b> - предупреждает о приближении к разметке 1.13;</p>");
        rzMap.put("znak_rz_1_21", "<p><b>1.21</b> (надпись \"СТОП\") - предупреждает о приближении к разметке 1.12, когда она применяется в сочетании со знаком 2.5;</p>");
        rzMap.put("znak_rz_1_22", "<p><b>1.22</b> - указывает номер дороги (маршрута);</p>");
        rzMap.put("znak_rz_1_23_1", "<p><b>1.23.1</b> - обозначает специальную полосу для маршрутных транспортных средств;</p>");
        rzMap.put("znak_rz_1_23_2", "<p><b>1.23.2</b> - обозначает пешеходную дорожку или пешеходную сторону велопешеходной дорожки;</p>");
        rzMap.put("znak_rz_1_23_3", "<p><b>1.23.3</b> - обозначает велосипедную дорожку, велосипедную сторону велопешеходной дорожки или полосу для велосипедистов;</p>");
        rzMap.put("znak_rz_1_24_1", "<p>дублирует соответствующие дорожные знаки;</p>");
        rzMap.put("znak_rz_1_24_2", "<p>дублирует соответствующие дорожные знаки;</p>");
        rzMap.put("znak_rz_1_24_3", "<p>дублирует соответствующие дорожные знаки;</p>");
        rzMap.put("znak_rz_1_24_4", "<p>дублирует соответствующие дорожные знаки; <br />Разметка 1.24.4 может применяться самостоятельно;</p>");
        rzMap.put("znak_rz_1_25", "<p><b>1.25</b> - обозначает искусственную неровность на проезжей части.</p>");
    }

    /**
     * Resolves a code to its final HTML. A combined code expands into several single-code tables,
     * and any other code yields exactly one table. The lookup is case-sensitive and exact, so a
     * combined code missing from manyMarkMap is treated as a single code.
     */
    public static String getText(String rzCode){
        String manyMarks = manyMarkMap.get(rzCode);
        if(manyMarks != null) {
            // The split uses a bare comma and does not trim the parts. Because of this, a list
            // written with spaces after the commas would produce keys with leading spaces that
            // miss in rzMap.
            String[] manyMarksSplit = manyMarks.split(",");
            StringBuilder sb = new StringBuilder();
            for (String mark : manyMarksSplit) {
                // Each part is rendered independently, and the resulting tables are appended with
                // no separator between them.
                sb.append(getOneMarkText(mark));
            }
            return sb.toString();
        } else {
            // A code with no combined entry falls through here, including codes that are absent
            // from both maps.
            return getOneMarkText(rzCode);
        }
    }

    /**
     * A code missing from rzMap gives null text. String.format then writes the literal word "null"
     * into the text cell, while the image cell still uses the code as its source.
     */
    public static String getOneMarkText(String rzCode){
        // The code is inserted between single quotes without escaping, so a code containing a
        // single quote would end the src attribute early.
        String imgTag = String.format("<img src='%s'>", rzCode);
        String text = rzMap.get(rzCode);
        return getFullHtml(imgTag, text);
    }

    /**
     * Lays out the image and the text as the two cells of one row. Both arguments are inserted
     * verbatim, and a null argument becomes the string "null".
     */
    public static String getFullHtml(String imgTag, String text){
        return String.format("<table><tr><td>%s</td><td>%s</td></tr></table>", imgTag, text);
    }
}
