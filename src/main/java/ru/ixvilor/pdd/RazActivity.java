/*
 * Shows a scrollable, white-backed list of traffic-violation cases, each a picture paired with an
 * HTML-formatted description and penalty text. The static items list is filled once when the class
 * loads and is shared by every instance. onCreate hands items, together with the img array of
 * drawable ids, to RazAdapter2, which fills the ListView. DependentApp supplies the layout and the
 * banner, and the lifecycle methods forward each pause, resume and destroy to it.
 */
package ru.ixvilor.pdd;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import ru.ixvilor.pdd.actionbar.ActionBarActivity;
import ru.ixvilor.pdd.adapter.RazAdapter2;
import ru.ixvilor.pdd.utils.DependentApp;
import ru.ixvilor.pddfree.R;

public class RazActivity extends ActionBarActivity {

    /**
     * Drawable ids, 17 entries, in the same order as the 17 entries of items; the last one,
     * menu_noactive_2, sits at the same position as the footnote entry rather than being one of
     * the case pictures r1 to r16.
     */
    private Integer[] img = {R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5,
            R.drawable.r6, R.drawable.r7, R.drawable.r8, R.drawable.r9, R.drawable.r10, R.drawable.r11,
            R.drawable.r12, R.drawable.r13, R.drawable.r14, R.drawable.r15, R.drawable.r16, R.drawable.menu_noactive_2};

    /**
     * Public, static and mutable, so any code that adds to or clears it changes what every later
     * RazActivity shows. The static block below appends only once per class load, so creating the
     * activity again never duplicates entries.
     */
    public static ArrayList<String> items = new ArrayList<>();


    static {
        // Each entry is HTML: one paragraph describing the situation and one giving the penalty.
        // The penalty is red for a violation, or green when there is none, as in the tenth entry.
        // An asterisk after a penalty refers to the footnote kept as the final entry.
        items.add("<p>Выезд на трамвайные пути встречного направления.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Выезд в нарушение ПДД на полосу, предназначенную для встречного движению, после поворота налево.</p><p><font color='red'>Штраф 5000 руб. или лишение права  управления ТС на срок от 4 до 6  месяцев. При повторном нарушении - лишение права управления ТС на срок  1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Выезд в нарушение требований, предписанных разметкой проезжей части дороги, на полосу, предназначенную для встречного движения.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Движение во встречном направлении по дороге с односторонним движением.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 3 и 3<sup>1</sup> ст. 12.16 КоАП РФ)*.</font></p>");
        items.add("<p>Выезд в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги, на полосу для маршрутных транспортных средств, предназначенную для встречного движения.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении лишение права управления ТС на срок 1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Выезд в нарушение ПДД на полосу, предназначенную для встречного движения, на перекрестке, имеющем два пересечения проезжих частей.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Выезд в нарушение требований, предписанных дорожным знаком 4.3 \"Круговое движение\", на полосу, предназначенную для встречного движения.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 4 и 5 ст. 12.15 КоАП РФ)*.</font></p>");
        items.add("<p>Движение во встречном направлении по дороге с односторонним движением, в том числе задним ходом.</p><p><font color='red'>Штраф 5000 руб. или лишение права управления ТС на срок от 4 до 6 месяцев. При повторном нарушении - лишение права управления ТС на срок 1 год (ч. 3 и 3<sup>1</sup> ст. 12.16 КоАП РФ)*.</font></p>");
        items.add("<p>Движение по полосе для маршрутных транспортных средств.</p><p><font color='red'>Штраф 1500 руб., а в Москве и Санкт-Петербурге - З000 руб. (ч. 1<sup>1</sup> и 1<sup>2</sup> ст. 12.17 КоАП РФ).</font></p>");
        items.add("<p>Разворот на перекрестке, имеющем одно пересечение проезжих частей.</p><p><font color='green'>Нарушения нет (независимо от траектории разворота).</font></p>");
        items.add("<p>Выезд в нарушение ПДД на полосу, предназначенную для встречного движения, при объезде препятствия.</p><p><font color='red'>Штраф от 1000 до 1500 руб. (ч. 3 ст. 12.15 КоАП РФ).</font></p>");
        items.add("<p>Невыполнение требования ПДД перед поворотом налево заблаговременно занять крайнюю левую полосу.</p><p><font color='red'>Предупреждение или штраф 500 руб. (ч. 1<sup>1</sup> ст. 12.14 КоАП РФ).</font></p>");
        items.add("<p>Движение по полосе для маршрутных транспортных средств.</p><p><font color='red'>Штраф 1500 руб., а в Москве и Санкт-Петербурге - 3000 руб. (1<sup>1</sup> и 1<sup>2</sup> ст. 12.17 КоАП РФ).</font></p>");
        items.add("<p>Невыполнение требования ПДД перед поворотом направо заблаговременно занять крайнюю правую полосу.</p><p><font color='red'>Предупреждение или штраф 500 руб. (ч. 1<sup>1</sup> ст. 12.14 КоАП РФ).</font></p>");
        items.add("<p>Поворот налево в нарушение требований, предписанных дорожными знаками и (или) разметкой проезжей части дороги.</p><p><font color='red'>Штраф от 1000 до 1500 руб. (ч. 2 ст. 12.16 КоАП РФ).</font></p>");
        items.add("<p>Поворот налево в нарушение требований, предписанных разметкой проезжей части дороги.</p><p><font color='red'>Штраф от 1000 до 1500 руб. (ч. 2 ст. 12.16 КоАП РФ).</font></p>");
        // The footnote has no paragraph tags and stays last; inserting entries after it would move
        // it away from the position of the last img entry.
        items.add("<font color='red'>*</font> В случае фиксации указанных нарушений средствами автоматической видеофиксации (без участия инспекторов ДПС) назначается штраф 5000 руб.");
    }

    private ListView lv;
    private RazAdapter2 adapt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from DependentApp and must contain base_list_view, or findViewById
        // returns null and the setAdapter call below throws.
        setContentView(DependentApp.getListBase());

        lv = (ListView) findViewById(R.id.base_list_view);

        // The adapter gets the raz_item row layout and the id of its description view along with
        // both arrays.
        adapt = new RazAdapter2(this, R.layout.raz_item, R.id.description, items, img);
        lv.setAdapter(adapt);
        // A transparent cache colour hint stops the list from drawing a dark background
        // while scrolling over the white background set below.
        lv.setCacheColorHint(Color.TRANSPARENT);
        lv.setBackgroundColor(Color.WHITE);


        // The banner is requested only after the list and its colours are in place.
        DependentApp.getInstance(this).showBanner();
    }

    @Override
    public void onPause() {
        // The order mirrors onResume: DependentApp hears of the pause before super.onPause and of
        // the resume after super.onResume, so its calls fall inside the span in which the activity
        // is resumed.
        DependentApp.getInstance(this).onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DependentApp.getInstance(this).onResume();
    }

    @Override
    public void onDestroy() {
        // DependentApp is told of the destroy before super.onDestroy, the same before-super order
        // used in onPause.
        DependentApp.getInstance(this).onDestroy();
        super.onDestroy();
    }
}
