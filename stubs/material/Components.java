// Stand-in for the Material widgets: button, card, text and text field as plain Android views.
package material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;
import callbacks.TwoArgFunction;
import functions.NoArgFunction;
import functions.OneArgFunction;
import node.NodeUpdaters;
import runtime.RuntimeSupport;
import runtime.Writer;
import ui.ElementModifier;
import ui.EmptyModifier;

public final class Components {
    private Components() {
    }

    /** A clickable layout holding content; enabled is parameter 2, true when mask bit 2 is set. */
    public static void button(NoArgFunction onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, TwoArgFunction content,
            Writer composer, int changed, int mask) {
        Nodes.start(composer, Nodes.layout(Nodes.BUTTON_COLOR));
        RuntimeSupport.setNodeValue(onClick, composer, Nodes.onClick);
        RuntimeSupport.setNodeValue((mask & 4) != 0 || enabled, composer, Nodes.enabled);
        content.invoke(composer, 0);
        composer.end(true);
    }

    /** A layout holding content, sized by its modifier (parameter 0, empty when mask bit 0 is set). */
    public static void card(ElementModifier modifier, Object shape, Object colors, Object elevation, Object border,
            TwoArgFunction content, Writer composer, int changed, int mask) {
        Nodes.start(composer, Nodes.layout(Nodes.CARD_COLOR));
        RuntimeSupport.setNodeValue((mask & 1) != 0 ? EmptyModifier.instance : modifier, composer, NodeUpdaters.setModifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void text(String text, Writer composer) {
        Nodes.start(composer, TextView::new);
        RuntimeSupport.setNodeValue(text, composer, Nodes.text);
        composer.end(true);
    }

    /** An EditText showing value; each edit is handed to the latest onValueChange. */
    public static void textField(String value, OneArgFunction onValueChange, Writer composer) {
        Nodes.start(composer, context -> {
            EditText field = new EditText(context);
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    ((OneArgFunction) field.getTag()).invoke(text.toString());
                }
            });
            return field;
        });
        RuntimeSupport.setNodeValue(onValueChange, composer, View::setTag);
        RuntimeSupport.setNodeValue(value, composer, Nodes.text);
        composer.end(true);
    }
}
