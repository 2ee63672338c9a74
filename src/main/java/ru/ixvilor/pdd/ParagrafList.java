/*
 * Maps short string keys to Russian display titles for the sections of a driving-rules reference:
 * numbered rule chapters, road-sign groups, road-marking kinds, appendices, federal laws, a
 * regulation's parts, driver guidance, reference tables and fine categories. A static initializer
 * fills the one shared map when the class is first initialized, so any code reading it sees every
 * entry without calling a setup method first.
 */
package ru.ixvilor.pdd;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static data and no instance state, so creating instances adds nothing.
 */
public class ParagrafList {

    /**
     * The map is public, static and mutable, and every reader shares this one instance. HashMap
     * keeps no insertion order, so walking it will not list chapters in numeric order; a key that
     * was never put returns null from get.
     */
    public static Map<String, String> pList = new HashMap<String, String>();

    static {

        // Keys p1 to p25 hold the rule chapters, and each title begins with its own chapter
        // number, so "p10" gives a title starting "10.".
        pList.put("p1", "1. Общие положения");
        pList.put("p2", "2. Общие обязанности водителей");
        pList.put("p3", "3. Применение специальных сигналов");
        pList.put("p4", "4. Обязанности пешеходов");
        pList.put("p5", "5. Обязанности пассажиров");
        pList.put("p6", "6. Сигналы светофора и регулировщика");
        pList.put("p7", "7. Применение аварийной сигнализации и знака аварийной остановки");
        pList.put("p8", "8. Начало движения, маневрирование");
        pList.put("p9", "9. Расположение транспортных средств на проезжей части");
        pList.put("p10", "10. Скорость движения");
        pList.put("p11", "11. Обгон, опережение, встречный разъезд");
        pList.put("p12", "12. Остановка и стоянка");
        pList.put("p13", "13. Проезд перекрестков");
        pList.put("p14", "14. Пешеходные переходы и места остановок маршрутных транспортных средств");
        pList.put("p15", "15. Движение через железнодорожные пути");
        pList.put("p16", "16. Движение по автомагистралям");
        pList.put("p17", "17. Движение в жилых зонах");
        pList.put("p18", "18. Приоритет маршрутных транспортных средств");
        pList.put("p19", "19. Пользование внешними световыми приборами и звуковыми сигналами");
        pList.put("p20", "20. Буксировка механических транспортных средств");
        pList.put("p21", "21. Учебная езда");
        pList.put("p22", "22. Перевозка людей");
        pList.put("p23", "23. Перевозка грузов");
        pList.put("p24", "24. Дополнительные требования к движению велосипедистов и водителей мопедов");
        pList.put("p25", "25. Дополнительные требования к движению гужевых повозок, а также к прогону животных");

        // The z keys restart numbering at 1 for the eight sign groups, so "z1" and "p1" are
        // distinct keys whose titles both begin with "1.".
        pList.put("z1", "1. Предупреждающие знаки");
        pList.put("z2", "2. Знаки приоритета");
        pList.put("z3", "3. Запрещающие знаки");
        pList.put("z4", "4. Предписывающие знаки");
        pList.put("z5", "5. Знаки особых предписаний");
        pList.put("z6", "6. Информационные знаки");
        pList.put("z7", "7. Знаки сервиса");
        pList.put("z8", "8. Знаки дополнительной информации (таблички)");

        // The two marking titles carry no leading number, unlike the chapter and sign entries
        // above.
        pList.put("r1", "Горизонтальная разметка");
        pList.put("r2", "Вертикальная разметка");

        // From here on, keys are descriptive words rather than a letter plus a number, so the
        // prefix no longer signals a numbered section.
        pList.put("pdopusk", "Основные положения по допуску транспортных средств к эксплуатации и обязанности должностных лиц по обеспечению безопасности дорожного движения");
        pList.put("phelp", "Первая медицинская помощь при ДТП");

        pList.put("pneispravnost", "Перечень неисправностей и условий, при которых запрещается эксплуатация транспортных средств");
        pList.put("koap", "Штрафы");
        pList.put("pfzbdd", "ФЗ о безопасности дорожного движения (N\u00a0196-ФЗ)");
        pList.put("pfztex", "ФЗ о техническом осмотре транспортных средств (N\u00a0170-ФЗ)");
        pList.put("pfzstrax", "ФЗ об обязательном страховании гражданской ответственности владельцев транспортных средств (N\u00a040-ФЗ)");
        pList.put("pfzpolice", "ФЗ о полиции (N\u00a03-ФЗ)");
        pList.put("pstraxtarif", "Страховые тарифы ОСАГО");

        // The pn185 keys split one regulation into its order, five parts numbered with
        // Roman-numeral suffixes i to v, and an appendix.
        pList.put("pn185prikaz", "Приказ");
        pList.put("pn185i", "Общие положения");
        pList.put("pn185ii", "Требования к порядку исполнения государственной функции");
        pList.put("pn185iii", "Состав, последовательность и сроки выполнения административных процедур (действий), требования к порядку их выполнения");
        pList.put("pn185iv", "Порядок и формы контроля за исполнением государственной функции");
        pList.put("pn185v", "Досудебный (внесудебный) порядок обжалования решений и действий (бездействия) органа, исполняющего государственную функцию, а также их должностных лиц");
        pList.put("pn185pril1", "Приложение 1");

        // These three entries are driver guidance on road accidents and on dealing with traffic
        // police inspectors.
        pList.put("pdtp", "Действия при ДТП");
        pList.put("pinspector", "Разъяснения ГИБДД");
        pList.put("pbehavior", "Как вести себя с инспектором ГИБДД");

        pList.put("ppogoni", "Знаки различия полицейских");

        // These are reference tables, for car emblems and region codes.
        pList.put("pauto", "Эмблемы автомобилей");
        pList.put("pcode", "Коды регионов");

        // This key titles a what's-new page rather than a legal section.
        pList.put("whatsnew", "Что нового?");

        // The koap_bookmark keys share the prefix of the "koap" fines entry and title individual
        // fine categories within it.
        pList.put("koap_bookmark_znaki", "Нарушение знаков и разметки");
        pList.put("koap_bookmark_vstrechka", "Выезд на встречную полосу");
        pList.put("koap_bookmark_speed", "Превышение скорости");
        pList.put("koap_bookmark_remni", "Не пристегнуты ремни безопасности");
        pList.put("koap_bookmark_svetofor", "Светофор");
        pList.put("koap_bookmark_perexod", "Пешеходный переход");
        pList.put("koap_bookmark_ostanovka", "Нарушение правил остановки и стоянки");
        pList.put("koap_bookmark_tonirovka", "Тонировка стекол");
        pList.put("koap_bookmark_people", "Нарушение правил перевозки людей");
        pList.put("koap_bookmark_marshrut", "Полоса для маршрутных ТС");
        pList.put("koap_bookmark_mobile", "Использование мобильного телефона");
        pList.put("koap_bookmark_dtp", "Скрытие с места ДТП");
        pList.put("koap_bookmark_bezdoc", "Управление ТС без документов");
        pList.put("koap_bookmark_beznom", "Управление ТС без номеров");
        pList.put("koap_bookmark_alcogol", "Алкогольное опьянение");
        pList.put("koap_bookmark_shtraf", "Неуплата штрафов");
        pList.put("koap_bookmark_vred", "Причинение вреда здоровью");
    }
}
