-- Butt-welding 90 deg long-radius elbows, ASME B16.9 (in): OD at bevel, A center-to-end LR 90,
-- B center-to-end LR 45, D center-to-end short-radius 90, O center-to-center LR 180 return.
-- The dimensions are the same for every wall schedule.
CREATE TABLE elbow_90_lr(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, Class TEXT, OD NUMERIC, A NUMERIC,
  B NUMERIC, D NUMERIC, O NUMERIC);
INSERT INTO elbow_90_lr VALUES
 (1,'1',25,'STD',1.315,1.50,0.88,1.00,3.00),(2,'1',25,'XS',1.315,1.50,0.88,1.00,3.00),
 (3,'2',50,'STD',2.375,3.00,1.38,2.00,6.00),(4,'2',50,'XS',2.375,3.00,1.38,2.00,6.00),
 (5,'4',100,'STD',4.500,6.00,2.50,4.00,12.00),(6,'4',100,'XS',4.500,6.00,2.50,4.00,12.00);
