/*
 * Supplies a list with read-only rows, each pairing a drawable with a traffic-offence description
 * and its outcome text, shown in red or green. A static initializer fills the shared items list
 * once per class load. The constructor then inflates one row per entry, fills it from items and
 * from the img array at the same index, and stores it in the views map. getView only looks rows up
 * in that map, so no row is built or recycled while the list scrolls, and isEnabled turns off
 * interaction for every position.
 */
package ru.ixvilor.pdd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.ixvilor.pddfree.R;

/**
 * Rows are prepared in full when the adapter is created rather than on demand. The String array
 * passed to the superclass only decides how many positions the list asks for; the text shown comes
 * from items.
 */
public class RazAdapter extends ArrayAdapter<String> {
    private final Context context;
    /**
     * This adapter's rows, keyed by list position and inflated from its own context.
     */
    private Map<Integer,View> views = new HashMap<>();
    /**
     * Static and shared by every instance, so all adapters show the same 27 entries. Each map
     * holds the keys desc, red and green: red carries a penalty and green a no-offence verdict.
     * The unused one is set to an empty string rather than left out, so none of these entries
     * hands a null to setText.
     */
    public static ArrayList<Map<String,String>> items = new ArrayList<>();

    /**
     * Runs once when the class is loaded, before any constructor. Entries are appended in display
     * order, so an entry's index is both its list position and its index into img. The mp variable
     * is pointed at a fresh HashMap before each entry so that earlier entries, already in items,
     * are not overwritten.
     */
    static
    {
        Map<String, String> mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги, на полосу для маршрутных транспортных средств, предназначенную для встречного движения.");
        // Penalty texts that end in an asterisk refer to the footnote entry at the end of the
        // list.
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Движение во встречном направлении по дороге с односторонним движением.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 3 и 3.1 ст. 12.16 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Движение по полосе для маршрутных транспортных средств.");
        mp.put("red", "Штраф 1500 рублей, а в Москве и Санкт-Петербурге - 3000 рублей\n" +
                "(ч. 1.1 и 1.2 ст. 12.17 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Движение во встречном направлении по дороге с односторонним движением.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 3 и 3.1 ст. 12.16 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Движение по полосе для маршрутных транспортных средств.");
        mp.put("red", "Штраф 1500 рублей, а в Москве и Санкт-Петербурге - 3000 рублей\n" +
                "(ч. 1.1 и 1.2 ст. 12.17 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Невыполнение требования ПДД перед поворотом налево заблаговременно занять крайнюю левую полосу.");
        mp.put("red", "Предупреждение или штраф 500 рублей.\n" +
                "(ч. 1.1 ст. 12.14 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд на трамвайные пути встречного направления.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Поворот налево в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Поворот налево в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Разворот на перекрестке, имеющем одно пересечение проезжих частей.");
        mp.put("red", "");
        // Here red is empty and the verdict goes in green, so only the green text view shows text
        // for this row.
        mp.put("green", "Нарушения нет (независимо от траектории разворота)");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Разворот в нарушение требований, предписанных разметкой проезжей части дороги.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение Пдд на полосу, предназначенную для встречного движения, на перекрестке, имеющем два пересечения проезжих частей.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Поворот налево в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Обгон в зоне действия дорожного знака 3.20 «Обгон запрещен» тихоходных транспортных средств, гужевых повозок, мопедов и двухколесных мотоциклов без коляски.");
        mp.put("red", "");
        mp.put("green", "Нарушения нет (если не нарушены запреты, установленные пунктом 11.4 ПДД).");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Обгон на нерегулируемом перекрестке при движении по дороге, не являющейся главной.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных дорожными знаками, на полосу, предназначенную для встречного движения.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Обгон на регулируемом перекрестке.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Нарушение правил расположения транспортного средства на проезжей части дороги.");
        mp.put("red", "Штраф 1500 рублей\n" +
                "(ч. 1 ст. 12.15 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Поворот налево в нарушение требований, предписанных дорожными знаками.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных дорожным знаком 4.3 «Круговое движение», на полосу, предназначенную для встречного движения.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Разворот в нарушение требований, предписанных дорожными знаками.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 2 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных разметкой проезжей части дороги, на полосу, предназначенную для встречного движения.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Несоблюдение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги, при въезде на прилегающую территорию или при выезде с такой территории.");
        mp.put("red", "Предупреждение или штраф 500 рублей\n" +
                "(ч. 1 ст. 12.16 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных разметкой проезжей части дороги, на полосу, предназначенную для встречного движения.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение требований, предписанных разметкой проезжей части дороги, на полосу, предназначенную для встречного движения, при объезде препятствия.");
        mp.put("red", "Штраф от 1000 до 1500 рублей\n" +
                "(ч. 3 ст. 12.15 КоАП РФ).");
        mp.put("green", "");
        items.add(mp);

        mp = new HashMap<String, String>();
        mp.put("desc", "Выезд в нарушение ПДД на полосу, предназначенную для встречного движения, при повороте налево.");
        mp.put("red", "Штраф 5000 рублей или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год.\n" +
                "(ч. 4 и 5 ст. 12.15 КоАП РФ)*.");
        mp.put("green", "");
        items.add(mp);

        // The last entry is a footnote: it fills only desc, leaves both outcome texts empty, and
        // is paired with the last drawable in img rather than a numbered one.
        mp = new HashMap<String, String>();
        mp.put("desc", "* В случае фиксации указанных нарушений средствами автоматической видеофиксации (без участия инспекторов ДПС) назначается штраф 5000 рублей.");
        mp.put("red", "");
        mp.put("green", "");
        items.add(mp);
    }

    /**
     * Drawable ids in the same order as items: 27 ids for 27 entries, r1 to r26 for the offences
     * and one more for the footnote. The constructor indexes both arrays with the same i, so
     * adding or removing an entry in one needs the matching change in the other, or img[i] goes
     * out of range. As an instance field it is assigned right after the superclass constructor
     * returns, so it is ready when the loop reads it.
     */
    private Integer[] img = {
            R.drawable.r1,
            R.drawable.r2,
            R.drawable.r3,
            R.drawable.r4,
            R.drawable.r5,
            R.drawable.r6,
            R.drawable.r7,
            R.drawable.r8,
            R.drawable.r9,
            R.drawable.r10,
            R.drawable.r11,
            R.drawable.r12,
            R.drawable.r13,
            R.drawable.r14,
            R.drawable.r15,
            R.drawable.r16,
            R.drawable.r17,
            R.drawable.r18,
            R.drawable.r19,
            R.drawable.r20,
            R.drawable.r21,
            R.drawable.r22,
            R.drawable.r23,
            R.drawable.r24,
            R.drawable.r25,
            R.drawable.r26,
            R.drawable.menu_noactive_2
    };

    /**
     * Every row is inflated here, so the cost of construction grows with the number of entries and
     * all rows stay in memory, while scrolling afterwards does no inflation at all.
     */
    public RazAdapter(Context context, String[] values) {
        // The superclass gets the layout and the values array. Because getView is overridden,
        // ArrayAdapter's own binding of values to a TextView is never used, but its count, which
        // is the length of values, still is.
        super(context, R.layout.raz_item, values);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // All rows are built once here and handed out by getView by position
        for (int i = 0; i < items.size(); i++) {
            // A null root with attachToRoot false gives a detached view, which the ListView
            // attaches itself. With no root, layout_* attributes on the row's root element are not
            // applied.
            View rowView = inflater.inflate(R.layout.raz_item, null, false);
            // The layout must contain all four ids. If one is missing, the matching variable is
            // null and the setText or setImageResource call below throws.
            TextView tv = (TextView) rowView.findViewById(R.id.description);
            TextView redText = (TextView) rowView.findViewById(R.id.redText);
            TextView greenText = (TextView) rowView.findViewById(R.id.greenText);
            ImageView title_imageview = (ImageView)rowView.findViewById(R.id.imageRaz);

            // Each text view gets the string for its key. An empty string leaves that view blank
            // rather than hiding it.
            tv.setText(items.get(i).get("desc"));
            redText.setText(items.get(i).get("red"));
            greenText.setText(items.get(i).get("green"));
            // For i = 3 this shows r4 beside the fourth entry. For i = 26, the footnote, it shows
            // menu_noactive_2.
            title_imageview.setImageResource(img[i]);

            // Keys run from 0 to items.size() - 1, which are the positions the list passes to
            // getView.
            views.put(i,rowView);
        }
    }

    /**
     * Returns the prebuilt row for the position and ignores convertView, so the same View object
     * comes back each time a position is redrawn. A position with no key in views yields null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return views.get(position);
    }

    /**
     * Returning false for every position makes the rows non-interactive: the list reports no
     * clicks and shows no selection for them, so the adapter only displays.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
