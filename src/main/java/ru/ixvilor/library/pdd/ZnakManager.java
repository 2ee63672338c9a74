package ru.ixvilor.library.pdd;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the road signs that the texts link to (show_zn_dialog_...), shown in a dialog the way
 * RazmManager shows markings: the sign's picture beside its description.
 */
public class ZnakManager {
    public static Map<String, String> znMap = new HashMap<String, String>();
    public static Map<String, String> manySignMap = new HashMap<String, String>();

    static {
        // A combined code lists its signs, comma-separated without spaces.
        manySignMap.put("znak_5_15_1_5_15_2", "znak_5_15_1,znak_5_15_2");

        // Every key also names the sign's image resource.
        znMap.put("znak_2_1", "<p><b>2.1</b> \"Главная дорога\" - дорога, на которой водителю уступают дорогу на нерегулируемых перекрестках;</p>");
        znMap.put("znak_2_5", "<p><b>2.5</b> \"Движение без остановки запрещено\" - перед стоп-линией, а если ее нет - перед краем пересекаемой проезжей части, нужно остановиться и уступить дорогу;</p>");
        znMap.put("znak_3_24", "<p><b>3.24</b> \"Ограничение максимальной скорости\" - ехать со скоростью выше указанной на знаке нельзя;</p>");
        znMap.put("znak_3_27", "<p><b>3.27</b> \"Остановка запрещена\" - нельзя останавливаться и ставить транспортное средство на стоянку;</p>");
        znMap.put("znak_3_28", "<p><b>3.28</b> \"Стоянка запрещена\" - стоянка запрещена, остановка для посадки и высадки разрешена;</p>");
        znMap.put("znak_5_15_1", "<p><b>5.15.1</b> \"Направления движения по полосам\" - показывает, куда можно ехать из каждой полосы;</p>");
        znMap.put("znak_5_15_2", "<p><b>5.15.2</b> \"Направления движения по полосе\" - показывает, куда можно ехать из одной полосы;</p>");
        znMap.put("znak_5_19_1", "<p><b>5.19.1</b> \"Пешеходный переход\" - ставится справа от дороги на ближней границе перехода;</p>");
    }

    public static String getText(String znCode) {
        String manySigns = manySignMap.get(znCode);
        if (manySigns == null)
            return getOneSignText(znCode);
        StringBuilder sb = new StringBuilder();
        for (String sign : manySigns.split(",")) {
            sb.append(getOneSignText(sign));
        }
        return sb.toString();
    }

    private static String getOneSignText(String znCode) {
        return RazmManager.getFullHtml(String.format("<img src='%s'>", znCode), znMap.get(znCode));
    }
}
