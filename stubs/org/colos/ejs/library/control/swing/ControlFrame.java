// Stand-in for the simulation library's ControlFrame, written from the calls of this project only.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window; closing it calls its "onExit", then ends the program when "exit" is true.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        invokeAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected Container getContainer() { return frame.getContentPane(); }

  @Override
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(String.valueOf(value)); break;
      case "visible": frame.setVisible(toBoolean(value)); break;
      case "size": frame.setSize(toInts(value)[0], toInts(value)[1]); break;
      case "location": frame.setLocation(toInts(value)[0], toInts(value)[1]); break;
      case "background": getContainer().setBackground(toColor(value)); break;
      case "layout": setLayout(String.valueOf(value)); break;
      case "exit": exit = toBoolean(value); break;
      default: // waitForReset, onExit and the actions are read when they are needed
    }
  }
}
